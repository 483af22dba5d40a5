/*
 * Holds one food's name and its calories per 100 g as an int, as TagUtils builds it from the FOODS
 * table.
 */
package com.evnora.decnt.entity;

/**
 * A food and its calories per 100 g.
 */
public class FoodEntity {
    private final String name;
    private final int calories;

    public FoodEntity(String name, int calories) {
        this.name = name;
        this.calories = calories;
    }

    public String getName() {
        return name;
    }

    public int getCalories() {
        return calories;
    }
}
