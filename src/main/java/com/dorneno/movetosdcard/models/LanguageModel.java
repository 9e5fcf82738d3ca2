package com.dorneno.movetosdcard.models;

/**
 * One row of the language picker: flag drawable, shown name and language code.
 */
public class LanguageModel {
    private final int image;
    private final String language_name;
    private final String id;

    public LanguageModel(int image, String language_name, String id) {
        this.image = image;
        this.language_name = language_name;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public String getId() {
        return id;
    }
}
