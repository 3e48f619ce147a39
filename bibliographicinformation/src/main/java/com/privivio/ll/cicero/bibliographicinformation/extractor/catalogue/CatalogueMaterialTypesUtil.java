/*
 * Translates the material type names calculated by the catalogue into ParsedMaterialType values
 * through a fixed lookup table that is built once when the class loads and cannot be modified
 * afterwards. mapToParsedMaterialType matches the name exactly and falls back to BOOK for any name
 * it does not find, including null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ParsedMaterialType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressFBWarnings("PSC_PRESIZE_COLLECTIONS")
public class CatalogueMaterialTypesUtil {

    /**
     * Only static members are used, so no instance is ever created.
     */
    private CatalogueMaterialTypesUtil() {
    }

    /**
     * Public but wrapped as unmodifiable, so callers can read it but any put or remove throws
     * UnsupportedOperationException; the keys are case-sensitive catalogue names.
     */
    public static final Map<String, ParsedMaterialType> calculatedTypeToParsedType;

    static {
        // Filled into a local map first, so the final field is assigned once, and only after every
        // entry is in place.
        Map<String, ParsedMaterialType> init = new HashMap<>();
        init.put("TapeCassette", ParsedMaterialType.CASSETTE_TAPE);
        init.put("TapeReel", ParsedMaterialType.REEL_AUDIOTAPE);
        init.put("FloppyDisk", ParsedMaterialType.FLOPPY_DISK);
        init.put("CDROM", ParsedMaterialType.CD_ROM);
        init.put("Braille", ParsedMaterialType.BRAILLE);
        init.put("Filmstrip", ParsedMaterialType.FILMSTRIPS);
        init.put("Transparency", ParsedMaterialType.TRANSPARENT);
        init.put("Slide", ParsedMaterialType.SLIDE);
        init.put("Microfilm", ParsedMaterialType.MICROPROPAGATION);
        init.put("Drawing", ParsedMaterialType.DRAWING);
        init.put("Painting", ParsedMaterialType.PAINTING);
        init.put("Photo", ParsedMaterialType.PHOTO);
        init.put("MotionPicture", ParsedMaterialType.CINEMA_MOVIES);
        init.put("MusicCD", ParsedMaterialType.MUSIC_CD);
        init.put("MusicLP", ParsedMaterialType.MUSIC_LP);
        init.put("CD", ParsedMaterialType.CD);
        init.put("GramophoneRecord", ParsedMaterialType.GRAMOPHONE_RECORD);
        init.put("VideoDisc", ParsedMaterialType.VIDEO_DISC);
        init.put("DVD", ParsedMaterialType.DVD);
        init.put("BluRayDisc", ParsedMaterialType.BLU_RAY);
        init.put("VHS", ParsedMaterialType.VHS);
        init.put("Video", ParsedMaterialType.FILM);
        init.put("Electronic", ParsedMaterialType.ELECTRONIC_MATERIAL);
        init.put("Software", ParsedMaterialType.SOFTWARE);
        init.put("PhysicalObject", ParsedMaterialType.OBJECT);
        init.put("eBook", ParsedMaterialType.E_BOOK);
        init.put("Newspaper", ParsedMaterialType.NEWSPAPER);
        init.put("SoundRecording", ParsedMaterialType.SOUND);
        init.put("OnlineAudiobook", ParsedMaterialType.AUDIOBOOK_ONLINE);
        init.put("CDAudiobook", ParsedMaterialType.AUDBIOBOOK_CD);
        init.put("Serial", ParsedMaterialType.MAGAZINE);
        init.put("Yearbook", ParsedMaterialType.YEARBOOK);
        init.put("MusicalScore", ParsedMaterialType.MUSICAL_SCORE);
        init.put("MusicRecording", ParsedMaterialType.MUSIC_RECORDING);
        init.put("Kit", ParsedMaterialType.COMPOSITE_MATERIAL);
        init.put("ComputerGame", ParsedMaterialType.COMPUTER_GAMES);
        init.put("BookLargeFont", ParsedMaterialType.BOOK_LARGE_FONT);
        init.put("Atlas", ParsedMaterialType.ATLAS);
        init.put("Map", ParsedMaterialType.CARD);
        init.put("AudioBookText", ParsedMaterialType.AUDIOBOOK_TEXT);
        init.put("AudioBookDAISY", ParsedMaterialType.AUDIOBOOK_DAISY);
        init.put("TapeCartridge", ParsedMaterialType.TAPE_CARTRIDGE);
        init.put("ChipCartridge", ParsedMaterialType.CHIP_CARTRIDGE);
        init.put("DiscCartridge", ParsedMaterialType.DISC_CARTRIDGE);
        init.put("Globe", ParsedMaterialType.GLOBE);
        init.put("Collage", ParsedMaterialType.COLLAGE);
        init.put("Print", ParsedMaterialType.PRINT);
        init.put("Photonegative", ParsedMaterialType.PHOTONEGATIVE);
        init.put("FlashCard", ParsedMaterialType.FLASH_CARD);
        init.put("Chart", ParsedMaterialType.CHART);
        init.put("SensorImage", ParsedMaterialType.SENSOR_IMAGE);
        init.put("SoundCassette", ParsedMaterialType.SOUND_CASSETTE);
        init.put("VideoCartridge", ParsedMaterialType.VIDEO_CARTRIDGE);
        init.put("VideoCassette", ParsedMaterialType.VIDEO_CASSETTE);
        init.put("VideoReel", ParsedMaterialType.VIDEO_REEL);
        init.put("Manuscript", ParsedMaterialType.MANUSCRIPT);
        init.put("BookComponentPart", ParsedMaterialType.BOOK_COMPONENT_PART);
        init.put("SerialComponentPart", ParsedMaterialType.SERIAL_COMPONENT_PART);
        // An explicit entry for Book gives the same result as the fallback; with it the table also
        // lists Book as a known key.
        init.put("Book", ParsedMaterialType.BOOK);
        // Only the read-only view is published, so the init map itself is never exposed.
        calculatedTypeToParsedType = Collections.unmodifiableMap(init);
    }

    /**
     * The lookup is exact and case-sensitive: DVD gives DVD, but dvd, an unknown name or null
     * gives BOOK, because the table holds no null key and getOrDefault returns the default.
     */
    public static ParsedMaterialType mapToParsedMaterialType(String typeInCatalogue) {
        return calculatedTypeToParsedType.getOrDefault(typeInCatalogue, ParsedMaterialType.BOOK);
    }

}
