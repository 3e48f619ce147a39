/*
 * Static support for the MoreInfo cover-image path: it splits faust numbers into request-sized
 * chunks and picks an image for one number from a MoreInfoResponse. Selection takes the first
 * identifier entry with that faust number and keeps its coverImage elements in a supported
 * ImageFormat. It sorts them from smallest to largest and returns the first whose parsed height
 * reaches the requested height, else the largest one, else null.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.dbc;

import com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage.ImageFormat;
import com.privivio.ll.cicero.bibliographicrecord.adapter.log.LOG;

import dk.dbc.oss.ns.moreinfo.IdentifierInformationType;
import dk.dbc.oss.ns.moreinfo.ImageType;
import dk.dbc.oss.ns.moreinfo.MoreInfoResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.ListUtils;
import org.slf4j.Logger;

class DBCMoreInfoHelper {
    private static final int PARTITION_SIZE = 50;

    private static final Logger LOGGER = LOG.get();

    private static final String COVER_IMAGE_PART = "coverImage";

    private DBCMoreInfoHelper() {}

    static <T> List<List<T>> partitionEvenly(List<T> list) {
        return ListUtils.partition(list, getRequestMaxSize());
    }

    private static int getRequestMaxSize() {
        // Read from the system property on every call, defaulting to 50 when it is absent or not a
        // number; it must be positive for ListUtils.partition.
        return Integer.getInteger("coverImageAdapter.dbcMoreInfoRequestMaxSize", PARTITION_SIZE);
    }

    static ImageType determineCoverImage(MoreInfoResponse response, String identifier, int requestedHeight) {
        // Only the first matching entry is used; no match yields null, which drops the number from
        // the results.
        return response.getIdentifierInformation().stream()
                .filter(idInfo -> idEquals(identifier, idInfo))
                .findFirst()
                .map(idInfo -> extractSmallestFittingImageType(idInfo, identifier, requestedHeight))
                .orElse(null);
    }

    private static ImageType extractSmallestFittingImageType(IdentifierInformationType idInfo, String identifier, int requestedHeight) {
        // Selection carries on whether or not the identifier is known; the flag only affects the
        // log.
        if (idInfo.isIdentifierKnown()) {
            LOGGER.debug("Identifier (faust) '{}' is known", identifier);
        } else {
            LOGGER.debug("Identifier (faust) '{}' is not known", identifier);
        }
        final List<ImageType> supportedImageTypes = getImageType(idInfo)
                .stream()
                .filter(DBCMoreInfoHelper::isSupportedImageFormat)
                .sorted(DBCMoreInfoHelper::compareImageSize)
                .collect(Collectors.toList());

        // Take sizes "thumbnail", "img_117", "img_500" and "detail" with a requested height of
        // 200. "thumbnail" has no underscore and is skipped, 117 is too small, and 500 fits and is
        // returned. With 600, nothing fits and the fallback below returns "detail".
        for (ImageType imageType : supportedImageTypes) {
            if (hasParsableImageSize(imageType)) {
                final int imageSize = parseImageSizeOrZero(imageType);
                // A requested height of 0 or less accepts the first parsable size.
                if (imageSize >= requestedHeight) {
                    LOGGER.debug("Found appropriate image size: {}", imageSize);
                    return imageType;
                }
            }
        }

        // The last element is the largest by compareImageSize.
        final ImageType imageType = supportedImageTypes.isEmpty() ? null : supportedImageTypes.get(supportedImageTypes.size() - 1);
        if (imageType == null) {
            LOGGER.debug("No supported cover images available for requested identifier {}", identifier);
            return null;
        }

        LOGGER.debug("No appropriate image size found - loading the biggest cover available: {}", imageType.getImageSize());
        return imageType;
    }

    private static boolean hasParsableImageSize(ImageType imageType) {
        final String imageSize = imageType.getImageSize();
        // Sizes without an underscore, such as "thumbnail" and "detail", are never chosen by the
        // height test, only by the fallback.
        return imageSize != null && imageSize.lastIndexOf('_') != -1;
    }

    private static boolean isSupportedImageFormat(ImageType imageType) {
        return ImageFormat.parse(imageType.getImageFormat()) != null;
    }

    private static boolean idEquals(String identifier, IdentifierInformationType idInfo) {
        return idInfo.getIdentifier().getFaust().equals(identifier);
    }

    private static int compareImageSize(ImageType left, ImageType right) {
        final String leftSize = left.getImageSize();
        final String rightSize = right.getImageSize();
        // A null size sorts before everything else. It is checked first because the later string
        // and parse steps need a value.
        if (leftSize == null) {
            return -1;
        }
        if (rightSize == null) {
            return 1;
        }
        if (leftSize.equals(rightSize)) {
            return 0;
        }
        // "thumbnail" sorts first
        if ("thumbnail".equals(leftSize)) {
            return -1;
        }
        if ("thumbnail".equals(rightSize)) {
            return 1;
        }
        // "detail" sorts last
        if ("detail".equals(leftSize)) {
            return 1;
        }
        if ("detail".equals(rightSize)) {
            return -1;
        }

        // Other sizes are ordered by their parsed height
        final int leftHeight = parseImageSizeOrZero(left);
        final int rightHeight = parseImageSizeOrZero(right);

        return leftHeight < rightHeight ? -1 : 1;
    }

    private static int parseImageSizeOrZero(ImageType imageType) {
        // The height is the number after the last underscore; anything unparsable counts as 0
        final String imageSize = imageType.getImageSize();
        try {
            // With no underscore, lastIndexOf gives -1, so the whole string is parsed: "img_500"
            // yields "500", while "thumbnail" fails to parse and counts as 0.
            final int beginIndex = imageSize.lastIndexOf('_') + 1;
            final String heightString = imageSize.substring(beginIndex);
            return Integer.parseInt(heightString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An entry without coverImage parts gives an empty list, which makes the selection return
     * null.
     */
    private static List<ImageType> getImageType(IdentifierInformationType idInfo) {
        // Only 'coverImage' elements are inspected; their values are treated as ImageType
        return idInfo.getCoverImageOrCoverTextOrColophon().stream()
                .filter(element -> COVER_IMAGE_PART.equals(element.getName().getLocalPart()))
                .map(element -> (ImageType) element.getValue())
                .collect(Collectors.toList());
    }
}
