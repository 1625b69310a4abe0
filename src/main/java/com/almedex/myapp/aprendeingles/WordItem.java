package com.almedex.myapp.aprendeingles;

// One row of a page: a Spanish word, its English word and, for most, a picture.
public class WordItem {
    private static final int NO_IMAGE = -1;

    private final String mSpanish;
    private final String mEnglish;
    private final int mImageResourceId;

    public WordItem(String spanish, String english) {
        this(spanish, english, NO_IMAGE);
    }

    public WordItem(String spanish, String english, int imageResourceId) {
        mSpanish = spanish;
        mEnglish = english;
        mImageResourceId = imageResourceId;
    }

    public String getSpanish() {
        return mSpanish;
    }

    public String getEnglish() {
        return mEnglish;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    public boolean hasImage() {
        return mImageResourceId != NO_IMAGE;
    }
}
