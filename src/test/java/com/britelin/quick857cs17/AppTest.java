/*
 * Runs under Robolectric to check that the packaged application reports the identity and version
 * from the build config, and that string, layout, drawable, mipmap and theme resources all resolve
 * through R.
 */
package com.britelin.quick857cs17;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsTheBuiltPackage() throws Exception {
    // Flag 0 asks for no optional sections; the version fields are still filled in.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void resolvesResourcesThroughR() {
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    assertEquals("Game view", app.getString(R.string.game_view_content_description));
    // Inflating with a null parent is enough here, since only the view type behind the id is
    // checked.
    assertTrue(LayoutInflater.from(app).inflate(R.layout.qk_game_view_loading, null).findViewById(R.id.qk_img_loading) instanceof ImageView);
    assertNotNull(app.getDrawable(R.drawable.qk_game_loading));
    assertNotNull(app.getDrawable(R.mipmap.app_icon));
    app.setTheme(R.style.UnityThemeSelector_Translucent);
    // The styled attributes are read from the theme set just above; the default false makes a
    // missing attribute fail.
    assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
  }
}
