/*
 * Lists caption languages, each with a code, a display name and a file-name suffix, and looks them
 * up by display name. OFF doubles as the fallback whenever a lookup fails.
 */
package com.solvoto.devel.model.captions;

public enum CaptionLanguage {
    OFF ("","Off",""),
    ENGLISH("en",
            "English",
            ".xml"),
    FRENCH("fr",
            "French",
            "_fr.xml"),
    /**
     * ITALIAN has an empty suffix, the same as OFF.
     */
    ITALIAN("it",
            "Italian",
            ""),
    SPANISH("es",
            "Spanish",
            "_es.xml"),
    GERMAN("de",
            "German",
            "_de.xml"),
    PORTUGUESE("pt",
            "Portuguese",
            "_pt.xml"),
    CHINESE("zh",
            "Chinese",
            "_zh.xml"),
    POLISH("pl",
            "Polish",
            "_pl.xml"),
    KOREAN("ko",
            "Korean",
            "_ko.xml"),
    RUSSIAN("ru",
            "Russian",
            "_ru.xml"),
    HINDI("hi",
            "Hindi",
            "_hi.xml"),
    JAPANESE("ja",
            "Japanese",
            "_ja.xml");


    private String abbreviation;
    private String language;
    private String suffix;

    CaptionLanguage(String abbrevation, String language, String suffix) {

        this.abbreviation = abbrevation;
        this.language = language;
        this.suffix = suffix;
    }

    /**
     * Compares the given text with each display name in declaration order, ignoring case. "french"
     * gives FRENCH, while a null, an unknown name or a code such as "fr" gives OFF, since codes
     * are not compared.
     */
    public static CaptionLanguage findByLanguage(String language) {
        if (language == null) return OFF;

        for (CaptionLanguage captionLanguage : values()) {
            if (captionLanguage.getLanguage().equalsIgnoreCase(language)) return captionLanguage;
        }
        return OFF;
    }

    /**
     * Collects display names in declaration order, so index i lines up with values()[i] and "Off"
     * comes first.
     */
    public static String[] getStringArray() {
        String[] captionLanguagesStringArray = new String[values().length];
        for(int i = 0; i < values().length; i++) {
            captionLanguagesStringArray[i] = values()[i].getLanguage();
        }

        return captionLanguagesStringArray;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getLanguage() {
        return language;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Compares display names ignoring case. A null argument throws when its field is read.
     */
    public boolean matches(CaptionLanguage language) {
        return this.language.equalsIgnoreCase(language.language);
    }

    /**
     * A null string gives false, since equalsIgnoreCase returns false for null.
     */
    public boolean matches(String language) {
        return this.language.equalsIgnoreCase(language);
    }

}
