package com.evnora.decnt.entity;

/**
 * A recipe: its title and its content (ingredients and steps).
 */
public class CaipuEntity {
    private final String title;
    private final String content;

    public CaipuEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
