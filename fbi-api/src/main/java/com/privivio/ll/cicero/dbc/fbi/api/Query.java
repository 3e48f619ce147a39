/*
 * Holds one value per root field of a GraphQL query, each reached through a plain getter and
 * setter pair, and renders the non-null ones as brace-wrapped text through the code-generation
 * library's request serializer. An instance is filled either by the all-arguments constructor or
 * by the setters after the no-argument constructor. Nothing in the class checks fields against one
 * another, so any mix of null and non-null values can be held. The class is Serializable, so
 * instances can be written with Java serialization and read back.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Query implements Serializable  {
	/**
	 * Java serialization compares this value when reading an instance back; changing it makes
	 * streams written with the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private List<ComplexSearchIndex> complexSearchIndexes;
	@NotNull
	private CulrQuery culr;
	private Debug debug;
	@NotNull
	private HoldingsItemsQuery holdingsItems;
	@NotNull
	private Marc marc;
	@NotNull
	private MoodQueries mood;
	@NotNull
	private OrsQuery ors;
	@NotNull
	private Recommendations recommendations;
	@NotNull
	private RetrieverResponse retriever;
	private Manifestation manifestation;
	@NotNull
	private List<Manifestation> manifestations;
	private Work work;
	@NotNull
	private List<Work> works;
	@NotNull
	private SearchResponse search;
	@NotNull
	private ComplexSearchResponse complexSearch;
	@NotNull
	private LinkCheckService linkCheck;
	@NotNull
	private LocalSuggestResponse localSuggest;
	@NotNull
	private ComplexSuggestResponse complexSuggest;
	@NotNull
	private SuggestResponse suggest;
	@NotNull
	private RecommendationResponse recommend;
	@NotNull
	private InfomediaResponse infomedia;
	/**
	 * refWorks and ris are plain strings rather than nested objects, so toString hands them to the
	 * serializer as scalar values.
	 */
	@NotNull
	private String refWorks;
	@NotNull
	private String ris;
	private Series series;
	private Universe universe;
	@NotNull
	private VipResponse vip;

	/**
	 * Leaves every field null; toString on such an instance yields only the joiner's prefix and
	 * suffix, "{  }".
	 */
	public Query() {
	}

	/**
	 * Stores each of the 26 arguments as given, with no copying or null checks. Parameters follow
	 * field declaration order, and refWorks and ris are neighbouring String parameters, so
	 * swapping them compiles without complaint.
	 */
	public Query(List<ComplexSearchIndex> complexSearchIndexes, CulrQuery culr, Debug debug, HoldingsItemsQuery holdingsItems, Marc marc, MoodQueries mood, OrsQuery ors, Recommendations recommendations, RetrieverResponse retriever, Manifestation manifestation, List<Manifestation> manifestations, Work work, List<Work> works, SearchResponse search, ComplexSearchResponse complexSearch, LinkCheckService linkCheck, LocalSuggestResponse localSuggest, ComplexSuggestResponse complexSuggest, SuggestResponse suggest, RecommendationResponse recommend, InfomediaResponse infomedia, String refWorks, String ris, Series series, Universe universe, VipResponse vip) {
		this.complexSearchIndexes = complexSearchIndexes;
		this.culr = culr;
		this.debug = debug;
		this.holdingsItems = holdingsItems;
		this.marc = marc;
		this.mood = mood;
		this.ors = ors;
		this.recommendations = recommendations;
		this.retriever = retriever;
		this.manifestation = manifestation;
		this.manifestations = manifestations;
		this.work = work;
		this.works = works;
		this.search = search;
		this.complexSearch = complexSearch;
		this.linkCheck = linkCheck;
		this.localSuggest = localSuggest;
		this.complexSuggest = complexSuggest;
		this.suggest = suggest;
		this.recommend = recommend;
		this.infomedia = infomedia;
		this.refWorks = refWorks;
		this.ris = ris;
		this.series = series;
		this.universe = universe;
		this.vip = vip;
	}

	 /**
	  * Each getter returns the stored reference and each setter replaces it, so a list passed in
	  * or handed out is the same object the instance holds, and changes made through it show in
	  * later reads and in toString.
	  */
	 public List<ComplexSearchIndex> getComplexSearchIndexes() {
	    return complexSearchIndexes;
	  }

	public void setComplexSearchIndexes(List<ComplexSearchIndex> complexSearchIndexes) {
	    this.complexSearchIndexes = complexSearchIndexes;
	  }

	 public CulrQuery getCulr() {
	    return culr;
	  }

	public void setCulr(CulrQuery culr) {
	    this.culr = culr;
	  }

	 public Debug getDebug() {
	    return debug;
	  }

	public void setDebug(Debug debug) {
	    this.debug = debug;
	  }

	 public HoldingsItemsQuery getHoldingsItems() {
	    return holdingsItems;
	  }

	public void setHoldingsItems(HoldingsItemsQuery holdingsItems) {
	    this.holdingsItems = holdingsItems;
	  }

	 public Marc getMarc() {
	    return marc;
	  }

	public void setMarc(Marc marc) {
	    this.marc = marc;
	  }

	 public MoodQueries getMood() {
	    return mood;
	  }

	public void setMood(MoodQueries mood) {
	    this.mood = mood;
	  }

	 public OrsQuery getOrs() {
	    return ors;
	  }

	public void setOrs(OrsQuery ors) {
	    this.ors = ors;
	  }

	 public Recommendations getRecommendations() {
	    return recommendations;
	  }

	public void setRecommendations(Recommendations recommendations) {
	    this.recommendations = recommendations;
	  }

	 public RetrieverResponse getRetriever() {
	    return retriever;
	  }

	public void setRetriever(RetrieverResponse retriever) {
	    this.retriever = retriever;
	  }

	 public Manifestation getManifestation() {
	    return manifestation;
	  }

	public void setManifestation(Manifestation manifestation) {
	    this.manifestation = manifestation;
	  }

	 public List<Manifestation> getManifestations() {
	    return manifestations;
	  }

	public void setManifestations(List<Manifestation> manifestations) {
	    this.manifestations = manifestations;
	  }

	 public Work getWork() {
	    return work;
	  }

	public void setWork(Work work) {
	    this.work = work;
	  }

	 public List<Work> getWorks() {
	    return works;
	  }

	public void setWorks(List<Work> works) {
	    this.works = works;
	  }

	 public SearchResponse getSearch() {
	    return search;
	  }

	public void setSearch(SearchResponse search) {
	    this.search = search;
	  }

	 public ComplexSearchResponse getComplexSearch() {
	    return complexSearch;
	  }

	public void setComplexSearch(ComplexSearchResponse complexSearch) {
	    this.complexSearch = complexSearch;
	  }

	 public LinkCheckService getLinkCheck() {
	    return linkCheck;
	  }

	public void setLinkCheck(LinkCheckService linkCheck) {
	    this.linkCheck = linkCheck;
	  }

	 public LocalSuggestResponse getLocalSuggest() {
	    return localSuggest;
	  }

	public void setLocalSuggest(LocalSuggestResponse localSuggest) {
	    this.localSuggest = localSuggest;
	  }

	 public ComplexSuggestResponse getComplexSuggest() {
	    return complexSuggest;
	  }

	public void setComplexSuggest(ComplexSuggestResponse complexSuggest) {
	    this.complexSuggest = complexSuggest;
	  }

	 public SuggestResponse getSuggest() {
	    return suggest;
	  }

	public void setSuggest(SuggestResponse suggest) {
	    this.suggest = suggest;
	  }

	 public RecommendationResponse getRecommend() {
	    return recommend;
	  }

	public void setRecommend(RecommendationResponse recommend) {
	    this.recommend = recommend;
	  }

	 public InfomediaResponse getInfomedia() {
	    return infomedia;
	  }

	public void setInfomedia(InfomediaResponse infomedia) {
	    this.infomedia = infomedia;
	  }

	 /**
	  * Returns the string exactly as stored, or null when it was never set.
	  */
	 public String getRefWorks() {
	    return refWorks;
	  }

	public void setRefWorks(String refWorks) {
	    this.refWorks = refWorks;
	  }

	 public String getRis() {
	    return ris;
	  }

	public void setRis(String ris) {
	    this.ris = ris;
	  }

	 public Series getSeries() {
	    return series;
	  }

	public void setSeries(Series series) {
	    this.series = series;
	  }

	 public Universe getUniverse() {
	    return universe;
	  }

	public void setUniverse(Universe universe) {
	    this.universe = universe;
	  }

	 public VipResponse getVip() {
	    return vip;
	  }

	public void setVip(VipResponse vip) {
	    this.vip = vip;
	  }

	/**
	 * Visits the fields in declaration order and adds "name: value" entries for the non-null ones,
	 * joined by ", " inside "{ " and " }". For example, with only ris set to a value v the result
	 * is "{ ris: " plus the serializer's rendering of v plus " }".
	 */
	@Override
	public String toString() {
	    // With no entries added, StringJoiner returns prefix plus suffix, so an all-null instance
	    // prints "{  }" rather than an empty string.
	    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
	    // Each null check drops an unset field entirely instead of printing null; an empty list is
	    // not null and is still emitted.
	    if (complexSearchIndexes != null) {
	      joiner.add("complexSearchIndexes: " + GraphQLRequestSerializer.getEntry(complexSearchIndexes));
	    }
	    if (culr != null) {
	      joiner.add("culr: " + GraphQLRequestSerializer.getEntry(culr));
	    }
	    if (debug != null) {
	      joiner.add("debug: " + GraphQLRequestSerializer.getEntry(debug));
	    }
	    if (holdingsItems != null) {
	      joiner.add("holdingsItems: " + GraphQLRequestSerializer.getEntry(holdingsItems));
	    }
	    if (marc != null) {
	      joiner.add("marc: " + GraphQLRequestSerializer.getEntry(marc));
	    }
	    if (mood != null) {
	      joiner.add("mood: " + GraphQLRequestSerializer.getEntry(mood));
	    }
	    if (ors != null) {
	      joiner.add("ors: " + GraphQLRequestSerializer.getEntry(ors));
	    }
	    if (recommendations != null) {
	      joiner.add("recommendations: " + GraphQLRequestSerializer.getEntry(recommendations));
	    }
	    if (retriever != null) {
	      joiner.add("retriever: " + GraphQLRequestSerializer.getEntry(retriever));
	    }
	    if (manifestation != null) {
	      joiner.add("manifestation: " + GraphQLRequestSerializer.getEntry(manifestation));
	    }
	    // For list fields such as manifestations and works, getEntry receives the whole list and
	    // its rendering becomes a single entry.
	    if (manifestations != null) {
	      joiner.add("manifestations: " + GraphQLRequestSerializer.getEntry(manifestations));
	    }
	    if (work != null) {
	      joiner.add("work: " + GraphQLRequestSerializer.getEntry(work));
	    }
	    if (works != null) {
	      joiner.add("works: " + GraphQLRequestSerializer.getEntry(works));
	    }
	    if (search != null) {
	      joiner.add("search: " + GraphQLRequestSerializer.getEntry(search));
	    }
	    if (complexSearch != null) {
	      joiner.add("complexSearch: " + GraphQLRequestSerializer.getEntry(complexSearch));
	    }
	    if (linkCheck != null) {
	      joiner.add("linkCheck: " + GraphQLRequestSerializer.getEntry(linkCheck));
	    }
	    if (localSuggest != null) {
	      joiner.add("localSuggest: " + GraphQLRequestSerializer.getEntry(localSuggest));
	    }
	    if (complexSuggest != null) {
	      joiner.add("complexSuggest: " + GraphQLRequestSerializer.getEntry(complexSuggest));
	    }
	    if (suggest != null) {
	      joiner.add("suggest: " + GraphQLRequestSerializer.getEntry(suggest));
	    }
	    if (recommend != null) {
	      joiner.add("recommend: " + GraphQLRequestSerializer.getEntry(recommend));
	    }
	    if (infomedia != null) {
	      joiner.add("infomedia: " + GraphQLRequestSerializer.getEntry(infomedia));
	    }
	    // String fields also go through getEntry, so their text is whatever the serializer
	    // produces for a string, not the raw value.
	    if (refWorks != null) {
	      joiner.add("refWorks: " + GraphQLRequestSerializer.getEntry(refWorks));
	    }
	    if (ris != null) {
	      joiner.add("ris: " + GraphQLRequestSerializer.getEntry(ris));
	    }
	    if (series != null) {
	      joiner.add("series: " + GraphQLRequestSerializer.getEntry(series));
	    }
	    if (universe != null) {
	      joiner.add("universe: " + GraphQLRequestSerializer.getEntry(universe));
	    }
	    if (vip != null) {
	      joiner.add("vip: " + GraphQLRequestSerializer.getEntry(vip));
	    }
	    // Entry order follows the if-blocks above, so reordering them changes the output text.
	    return joiner.toString();
	  }

}
