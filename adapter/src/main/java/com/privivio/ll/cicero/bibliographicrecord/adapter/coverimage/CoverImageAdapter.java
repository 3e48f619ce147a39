package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.HasCoverImageData;

import java.util.List;

/**
 * Both declared exceptions extend RuntimeException, so the throws clauses only document them and
 * callers are not forced to catch either. The lookup string and the identifiers must agree. An
 * ISBN sent with a DBC_FBI lookup is a different identifier type from the one that provider
 * expects.
 */
public interface CoverImageAdapter {

    /**
     * Fetch the default cover image for a specified identifier and apply requested size. Non-nullable result.
     * @param coverImageProviderLookup Cover Image Provider can be specified by a Provider key or Adapter qualified reference. Please refer to the CoverImageProviders class for static reference to default supported values.
     * @param identifier the identifier should be an ISBN value if coverImageProviderLookup = DBC or an EAN value for coverImageProviderLookup = DBC_FBI.
     * @param size an integer value controlling the dimension of the cover picture.
     * @return the cover image returned will override any errors and provide the default cover image provided by the underlying dependency.
     * @throws CoverImageAuthenticationException if there is an issue with the provided Authentication data.
     * @throws CoverImageServiceException if there is a system error on one of the underlying systems to gain access to the cover image data.
     */
    CoverImageResponse fetchCoverImage(String coverImageProviderLookup, String identifier, int size) throws CoverImageAuthenticationException, CoverImageServiceException;

    /**
     * Fetch the default cover image for a list of specified identifiers and apply requested size. Non-nullable result.
     * @param coverImageProviderLookup Cover Image Provider can be specified by a Provider key or Adapter qualified reference. Please refer to the CoverImageProviders class for static reference to default supported values.
     * @param identifiers the identifiers can support provider specific logical ids such as an ISBNs for coverImageProviderLookup = DBC or an EANs value for coverImageProviderLookup = DBC_FBI.
     * @param size an integer value controlling the dimension of the cover picture.
     * @return the cover image returned will override any errors and provide the default cover image provided by the underlying dependency.
     * @throws CoverImageAuthenticationException if there is an issue with the provided Authentication data.
     * @throws CoverImageServiceException if there is a system error on one of the underlying systems to gain access to the cover image data.
     */
    List<CoverImageResponse> fetchCoverImages(String coverImageProviderLookup, List<String> identifiers, int size) throws CoverImageAuthenticationException, CoverImageServiceException;

    /**
     * Fetch the default cover image url and set it on the coverImageHolder provided and apply requested size. Nullable result.
     * @param coverImageProviderLookup Cover Image Provider can be specified by a Provider key or Adapter qualified reference. Please refer to the CoverImageProviders class for static reference to default supported values.
     * @param coverImageHolder the coverImageHolder will have the url set to a resource matching the provided size.
     * @param size an integer value controlling the dimension of the cover picture.
     * @param <T> the implementation must implement the HasCoverImageData interface or otherwise provide a mechanism for the cover image url to be derived.
     */
    <T extends HasCoverImageData> void fetchAndEnrichCoverImageUrl(String coverImageProviderLookup, T coverImageHolder, int size);

    /**
     * Fetch the default cover image url and set it for a list of coverImageHolders and apply requested size. Nullable result.
     * @param coverImageProviderLookup Cover Image Provider can be specified by a Provider key or Adapter qualified reference. Please refer to the CoverImageProviders class for static reference to default supported values.
     * @param coverImageHolders a list of coverImageHolders. The url will be set on the resource implementation.
     * @param size an integer value controlling the dimension of the cover picture.
     * @param <T> the implementation must implement the HasCoverImageData interface or otherwise provide a mechanism for the cover image url to be derived. The sorting of the list must be honored.
     */
    <T extends HasCoverImageData> void fetchAndEnrichCoverImageUrls(String coverImageProviderLookup, List<T> coverImageHolders, int size);
}
