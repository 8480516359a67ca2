// Stands in for the citypicker library's ProvinceBean: one name from the picker's data, printed as that name.
package com.lljjcoder.bean;

/**
 * Holds only a name, given back by toString; the library's bean also has getName, getId and their
 * setters.
 */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
