/*
 * Robolectric tests that walk the generated resource id classes by reflection, check that each id
 * maps back to its field's resource name, then open each raw file and load each drawable. A third
 * test checks that the manifest's icon and banner point to this app's own resources.
 */
package es.ixtemex.JW_Service_Report_2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	private int id(Field field, String type) throws Exception {
		// The fields are static, so they are read with a null receiver.
		int id = field.getInt(null);
		assertEquals("es.ixtemex.JW_Service_Report_2016:" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}

	@Test
	public void everyRawIdOpensItsFile() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			// Try-with-resources closes the stream even when the assertion below fails.
			try (InputStream in = resources.openRawResource(id(field, "raw"))) {
				// A return of -1 from the first read means each raw file must be empty.
				assertEquals(-1, in.read());
			}
		}
	}

	@Test
	public void everyDrawableIdLoadsItsImage() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(id(field, "drawable"), null));
		}
	}

	@Test
	public void iconAndBannerAreTheApplicationsOwn() {
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.mipmap.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}
}
