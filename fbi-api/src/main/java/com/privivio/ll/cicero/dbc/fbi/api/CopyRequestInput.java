package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Properties sent to the `copyRequest` resolver
 */
public class CopyRequestInput implements Serializable {

    /**
     * Fixed version id, so Java serialization does not derive one from the class shape. Keep it in
     * step with incompatible changes to the fields below.
     */
    private static final long serialVersionUID = 1;

    /**
     * Primary identifier of the publication to request copy of (solr: `pid`, ranger: `pid`).
     * __Example:__ `870970-basis:26627954`.
     */
    @NotNull
    private String pid;

    /**
     * Full name of the user creating the copy request.
     */
    private String userName;

    /**
     * Mail address of the user creating the copy request. {openplatform.api.reservation.service: extended doc}
     */
    private String userMail;

    /**
     * The title of the publication (solr: `s.publicationTitle`).
     * __Example:__ `BT`.
     */
    private String publicationTitle;

    /**
     * The date of the article to be copied (solr: `s.date`).
     * __Example:__ `19960115 12:00:00`.
     */
    private String publicationDateOfComponent;

    /**
     * The publication year of the article (solr: `s.publicationYear`).
     * __Example:__ `1996`.
     */
    private String publicationYearOfComponent;

    /**
     * The volume of the published article to be copied (solr: `s.volume`).
     * __Example:__ `5`.
     */
    private String volumeOfComponent;

    /**
     * The author of the published article to be copied (solr: `s.creator`).
     */
    private String authorOfComponent;

    /**
     * The title of the part to be copied of the publication (solr: `dc.title`).
     * __Example:__ `Ny forskning kaster lys over mekanismerne bag diabetes`.
     */
    private String titleOfComponent;

    /**
     * The page number of the published article to be copied (solr: `s.pagination`).
     * __Example:__ `2`.
     */
    private String pagesOfComponent;

    /**
     * Free Text field used to input additional information regarding the request.
     * __Example:__ `Send det omgående`.
     */
    private String userInterestDate;

    /**
     * Id for the pick up of the delivered physical copy (while interlibrarylending by mail this property is not allowed).
     * {openplatform.api.reservation.service: extended doc}
     */
    private String pickUpAgencySubdivision;

    /**
     * The issue of the published article to be copied (solr: `dspmedia.pages`).
     * __Example:__ `1723`.
     */
    private String issueOfComponent;

    /**
     * Must contain an OpenURL (url) to the requested publication.
     */
    private String openURL;

    public CopyRequestInput() { }

    /**
     * Arguments are assigned purely by position, and all fourteen are Strings. Swapping two of
     * them, such as userName and userMail, still compiles and silently stores each value in the
     * wrong field. No argument is checked for null.
     */
    public CopyRequestInput(String pid, String userName, String userMail, String publicationTitle, String publicationDateOfComponent, String publicationYearOfComponent, String volumeOfComponent, String authorOfComponent, String titleOfComponent, String pagesOfComponent, String userInterestDate, String pickUpAgencySubdivision, String issueOfComponent, String openURL) {
        this.pid = pid;
        this.userName = userName;
        this.userMail = userMail;
        this.publicationTitle = publicationTitle;
        this.publicationDateOfComponent = publicationDateOfComponent;
        this.publicationYearOfComponent = publicationYearOfComponent;
        this.volumeOfComponent = volumeOfComponent;
        this.authorOfComponent = authorOfComponent;
        this.titleOfComponent = titleOfComponent;
        this.pagesOfComponent = pagesOfComponent;
        this.userInterestDate = userInterestDate;
        this.pickUpAgencySubdivision = pickUpAgencySubdivision;
        this.issueOfComponent = issueOfComponent;
        this.openURL = openURL;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getPublicationTitle() {
        return publicationTitle;
    }

    public void setPublicationTitle(String publicationTitle) {
        this.publicationTitle = publicationTitle;
    }

    public String getPublicationDateOfComponent() {
        return publicationDateOfComponent;
    }

    public void setPublicationDateOfComponent(String publicationDateOfComponent) {
        this.publicationDateOfComponent = publicationDateOfComponent;
    }

    public String getPublicationYearOfComponent() {
        return publicationYearOfComponent;
    }

    public void setPublicationYearOfComponent(String publicationYearOfComponent) {
        this.publicationYearOfComponent = publicationYearOfComponent;
    }

    public String getVolumeOfComponent() {
        return volumeOfComponent;
    }

    public void setVolumeOfComponent(String volumeOfComponent) {
        this.volumeOfComponent = volumeOfComponent;
    }

    public String getAuthorOfComponent() {
        return authorOfComponent;
    }

    public void setAuthorOfComponent(String authorOfComponent) {
        this.authorOfComponent = authorOfComponent;
    }

    public String getTitleOfComponent() {
        return titleOfComponent;
    }

    public void setTitleOfComponent(String titleOfComponent) {
        this.titleOfComponent = titleOfComponent;
    }

    public String getPagesOfComponent() {
        return pagesOfComponent;
    }

    public void setPagesOfComponent(String pagesOfComponent) {
        this.pagesOfComponent = pagesOfComponent;
    }

    public String getUserInterestDate() {
        return userInterestDate;
    }

    public void setUserInterestDate(String userInterestDate) {
        this.userInterestDate = userInterestDate;
    }

    public String getPickUpAgencySubdivision() {
        return pickUpAgencySubdivision;
    }

    public void setPickUpAgencySubdivision(String pickUpAgencySubdivision) {
        this.pickUpAgencySubdivision = pickUpAgencySubdivision;
    }

    public String getIssueOfComponent() {
        return issueOfComponent;
    }

    public void setIssueOfComponent(String issueOfComponent) {
        this.issueOfComponent = issueOfComponent;
    }

    public String getOpenURL() {
        return openURL;
    }

    public void setOpenURL(String openURL) {
        this.openURL = openURL;
    }

    @Override
    public String toString() {
        // Renders the input as a GraphQL object literal, with each value written through
        // GraphQLRequestSerializer.getEntry. Separator and brackets give the shape "{ a: x, b: y
        // }". If every field is null, the joiner returns just its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null field is left out entirely rather than written as null. An unset field is
        // therefore absent from the output, not explicitly cleared. Fields appear in the order of
        // these checks, not the order they were set.
        if (pid != null) {
            joiner.add("pid: " + GraphQLRequestSerializer.getEntry(pid));
        }
        if (userName != null) {
            joiner.add("userName: " + GraphQLRequestSerializer.getEntry(userName));
        }
        if (userMail != null) {
            joiner.add("userMail: " + GraphQLRequestSerializer.getEntry(userMail));
        }
        if (publicationTitle != null) {
            joiner.add("publicationTitle: " + GraphQLRequestSerializer.getEntry(publicationTitle));
        }
        if (publicationDateOfComponent != null) {
            joiner.add("publicationDateOfComponent: " + GraphQLRequestSerializer.getEntry(publicationDateOfComponent));
        }
        if (publicationYearOfComponent != null) {
            joiner.add("publicationYearOfComponent: " + GraphQLRequestSerializer.getEntry(publicationYearOfComponent));
        }
        if (volumeOfComponent != null) {
            joiner.add("volumeOfComponent: " + GraphQLRequestSerializer.getEntry(volumeOfComponent));
        }
        if (authorOfComponent != null) {
            joiner.add("authorOfComponent: " + GraphQLRequestSerializer.getEntry(authorOfComponent));
        }
        if (titleOfComponent != null) {
            joiner.add("titleOfComponent: " + GraphQLRequestSerializer.getEntry(titleOfComponent));
        }
        if (pagesOfComponent != null) {
            joiner.add("pagesOfComponent: " + GraphQLRequestSerializer.getEntry(pagesOfComponent));
        }
        if (userInterestDate != null) {
            joiner.add("userInterestDate: " + GraphQLRequestSerializer.getEntry(userInterestDate));
        }
        if (pickUpAgencySubdivision != null) {
            joiner.add("pickUpAgencySubdivision: " + GraphQLRequestSerializer.getEntry(pickUpAgencySubdivision));
        }
        if (issueOfComponent != null) {
            joiner.add("issueOfComponent: " + GraphQLRequestSerializer.getEntry(issueOfComponent));
        }
        if (openURL != null) {
            joiner.add("openURL: " + GraphQLRequestSerializer.getEntry(openURL));
        }
        // With only pid set to 870970-basis:26627954, this yields one entry: pid followed by that
        // value as rendered by getEntry, inside "{ " and " }".
        return joiner.toString();
    }
}
