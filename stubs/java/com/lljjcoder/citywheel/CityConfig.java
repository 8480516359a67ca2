// Stands in for the citypicker library's CityConfig: the picker's settings (only its title here).
package com.lljjcoder.citywheel;

/**
 * Keeps only a title, and the Builder has no setters, so build always gives the defaults; the
 * library's Builder has setters such as title().
 */
public class CityConfig {
    public String title = "选择地区";

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
