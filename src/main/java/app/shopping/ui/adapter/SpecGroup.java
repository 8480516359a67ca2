/*
 * Plain data holder for one spec group: its name and its ordered choices, each choice holding only
 * a name. The given list is stored as is, not copied.
 */
package app.shopping.ui.adapter;

import java.util.List;

/**
 * A named group of choices, e.g. the spec group "颜色" and its colours
 */
public class SpecGroup {
    public String name;
    public List<GroupItem> items;

    public SpecGroup(String name, List<GroupItem> items) {
        this.name = name;
        this.items = items;
    }

    /** One choice of a group */
    public static class GroupItem {
        public String name;

        public GroupItem(String name) {
            this.name = name;
        }
    }
}
