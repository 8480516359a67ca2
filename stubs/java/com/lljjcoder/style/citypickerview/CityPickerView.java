// Stands in for the citypicker library's CityPickerView: a dialog of province, city and district wheels read from res/raw/citypicker_data.json.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the wheels as NumberPickers in an AlertDialog and reads a raw resource of the app; the
 * library shows its own wheel views in a PopupWindow and reads city data bundled with it.
 */
public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig();
    private OnCityItemClickListener listener;
    /** [{"name": province, "city": [{"name": city, "area": [district, ...]}, ...]}, ...] */
    private JSONArray provinces = new JSONArray();

    public void init(Context context) {
        this.context = context;
        int id = context.getResources().getIdentifier("citypicker_data", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id); Scanner s = new Scanner(in, "UTF-8")) {
            provinces = new JSONArray(s.useDelimiter("\\A").next());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final NumberPicker province = new NumberPicker(context), city = new NumberPicker(context), district = new NumberPicker(context);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker p : new NumberPicker[]{province, city, district}) {
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        }
        fill(province, provinces, "name");
        city.setOnValueChangedListener((p, o, n) -> fill(district, cities(province).optJSONObject(n).optJSONArray("area"), null));
        NumberPicker.OnValueChangeListener onProvince = (p, o, n) -> {
            fill(city, cities(province), "name");
            fill(district, cities(province).optJSONObject(0).optJSONArray("area"), null);
        };
        province.setOnValueChangedListener(onProvince);
        onProvince.onValueChange(province, 0, 0);
        final boolean[] chosen = {false};
        new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setView(wheels)
                .setPositiveButton("确定", (d, w) -> {
                    chosen[0] = true;
                    JSONObject c = cities(province).optJSONObject(city.getValue());
                    if (listener != null) listener.onSelected(new ProvinceBean(provinces.optJSONObject(province.getValue()).optString("name")),
                            new CityBean(c.optString("name")), new DistrictBean(c.optJSONArray("area").optString(district.getValue())));
                })
                .setNegativeButton("取消", null)
                .setOnDismissListener(d -> {
                    if (!chosen[0] && listener != null) listener.onCancel();
                })
                .show();
    }

    private JSONArray cities(NumberPicker province) {
        return provinces.optJSONObject(province.getValue()).optJSONArray("city");
    }

    // shows the names of a list in a wheel (key null: the list holds the names themselves)
    private static void fill(NumberPicker wheel, JSONArray list, String key) {
        String[] names = new String[Math.max(1, list.length())];
        names[0] = "";
        for (int n = 0; n < list.length(); n++) names[n] = key == null ? list.optString(n) : list.optJSONObject(n).optString(key);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
