/*
 * Plain data holder that MainCategoryAdapter reads when it fills a row.
 */
package app.submenu;

/**
 * One main category: its name and the drawable id of its icon.
 */
public class MainCategory {
    public String name;
    public int iconId;
}
