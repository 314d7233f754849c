/*
 * Checks under Robolectric that the generated R ids match the resources the app ships: one test
 * walks every nested R class by reflection and checks each id maps back to its own type and entry
 * name, the other reads one value of each resource kind and one themed attribute.
 */
package crystal.erp.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Fields of R's nested classes are static, so getInt takes a null receiver.
                int id = field.getInt(null);
                // Dots in resource entry names become underscores in R field names, so the entry
                // name is converted before comparing, e.g. an entry a.b must match field a_b.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void valuesOfEachKind() throws Exception {
        assertEquals("Crystal ERP", resources.getString(R.string.app_name));
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(1, resources.getDrawable(R.drawable.splashscreen, null).getIntrinsicWidth());
        assertEquals(96, resources.getDrawable(R.drawable.node_modules_reactnavigation_elements_src_assets_backicon, null).getIntrinsicWidth());
        assertEquals(1, resources.getDrawable(R.mipmap.ic_launcher, null).getIntrinsicWidth());
        try (InputStream font = resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
            // Reads only the first four bytes, so this checks the font's header rather than its
            // full content.
            assertArrayEquals(new byte[] {0, 1, 0, 0}, font.readNBytes(4));
        }
        // The theme must be set first, as obtainStyledAttributes resolves the attribute against
        // the context's current theme.
        context.setTheme(R.style.AppTheme);
        TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        assertEquals(0xff023c69, theme.getColor(0, 0));
        theme.recycle();
    }
}
