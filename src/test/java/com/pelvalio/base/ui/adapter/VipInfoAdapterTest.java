/*
 * Binds two products through VipInfoAdapter with the cell_vip_info row. The products are parsed
 * from JSON the way Gson fills AppProductInfo. The test then checks the text each row shows for
 * id, name, type and both prices.
 */
package com.pelvalio.base.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvalio.base.R;
import com.pelvalio.base.entitys.AppProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipInfoAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowEachProduct() {
        List<AppProductInfo> products = new Gson().fromJson(
                "[{\"id\":3,\"product_name\":\"月度会员\",\"vip_type\":\"month\",\"original_price\":30.0,\"price\":18.8},"
                        + "{\"id\":7,\"product_name\":\"永久会员\",\"vip_type\":\"forever\",\"original_price\":198.0,\"price\":68.0}]",
                new TypeToken<List<AppProductInfo>>() { }.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VipInfoAdapter(activity, products, R.layout.cell_vip_info));
        activity.setContentView(list);
        // A RecyclerView creates its rows only during layout, so without this measure and layout
        // pass it would have no children to check.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Two rows fit easily in 1920 pixels, so both are attached; with more products, later rows
        // could fall off screen and out of getChildCount.
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("7", text(second, R.id.tvIdValue));
        assertEquals("永久会员", text(second, R.id.TvNameValue));
        assertEquals("forever", text(second, R.id.TvVipTypeValue));
        // Prices are doubles, so 198.0 in the JSON is expected back as "198.0", not "198".
        assertEquals("198.0", text(second, R.id.TvOriginalPriceeValue));
        assertEquals("68.0", text(second, R.id.TvPriceeValue));
        // The first row holds the first product, which shows that rows follow list order.
        assertEquals("月度会员", text(list.getChildAt(0), R.id.TvNameValue));
    }
}
