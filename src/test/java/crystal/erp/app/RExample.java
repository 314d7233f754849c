/*
 * Prints, under Robolectric, one resource of each of several kinds (a string, a colour, an integer
 * and a raw font stream) read through the generated R ids, so their values can be seen by running
 * this single test.
 */
package crystal.erp.app;

import android.content.res.Resources;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** Reads a few resources through R as the app does: mvn -B -q test -Dtest=RExample */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RExample {
    @Test
    public void printResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        System.out.println("app name: " + resources.getString(R.string.app_name));
        // getColor returns an ARGB int; masking with 0xffffff drops the alpha byte so %06x prints
        // six hex digits, e.g. 0xff023c69 prints as #023c69.
        System.out.printf("primary colour: #%06x%n", resources.getColor(R.color.colorPrimary, null) & 0xffffff);
        System.out.println("dev server port: " + resources.getInteger(R.integer.react_native_dev_server_port));
        try (InputStream font = resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
            System.out.println("Ionicons font: " + font.readAllBytes().length + " bytes");
        }
    }
}
