// Stands in for the barragephoto library's DataSource: an item's type, handed to the view-holder factory.
package com.orient.tea.barragephoto.model;

public interface DataSource {
    int getType();
}
