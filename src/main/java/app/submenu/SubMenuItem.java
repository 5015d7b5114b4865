/*
 * Plain data holder for one tag-set row, filled from a subcategory's JSON fields.
 */
package app.submenu;

/**
 * One tag set: a subcategory's name and its tags.
 */
public class SubMenuItem {
    public String name;
    public String tags;
}
