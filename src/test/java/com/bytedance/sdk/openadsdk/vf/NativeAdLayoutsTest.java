/*
 * Lays out three HIa subclasses, ji, kf and rRK, at fixed pixel sizes under Robolectric and checks
 * where their child views land. Each test builds its view with layOut, reads child rectangles
 * relative to the root with box and compares them with assertBox. assertViewsAndMedia holds the
 * checks all three tests share: id lookups, the media rectangle, the overlay's drawing order and
 * the logo's position.
 */
package com.bytedance.sdk.openadsdk.vf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.widget.PAGLogoView;
import com.bytedance.sdk.openadsdk.utils.vf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** xhdpi: 1dp = 2px. Boxes are {left, top, right, bottom} in the variant's coordinates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class NativeAdLayoutsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * EXACTLY specs force the given pixel size, and a layout at (0, 0) puts the root at the origin,
   * so box values are root-relative pixels; returning T keeps the subclass fields reachable.
   */
  private static <T extends HIa> T layOut(T view, int width, int height) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, width, height);
    return view;
  }

  private static int[] box(View view, View root) {
    int left = 0, top = 0;
    // Adds each ancestor's offset up to root, ignoring scroll and translation. The view must be
    // root or inside it, or the walk reaches a null parent and throws.
    for (View v = view; v != root; v = (View) v.getParent()) {
      left += v.getLeft();
      top += v.getTop();
    }
    return new int[] {left, top, left + view.getWidth(), top + view.getHeight()};
  }

  private static void assertBox(String what, int[] expected, int[] actual) {
    // Comparing the strings makes a failure print both rectangles in full.
    assertEquals(what, java.util.Arrays.toString(expected), java.util.Arrays.toString(actual));
  }

  /** Ids, then image and overlay over the media box (overlay on top), logo 10dp in at bottom-left. */
  private static void assertViewsAndMedia(HIa ad, int[] media) {
    assertSame(ad.Io, ad.findViewById(vf.fAm));
    assertSame(ad.rRK, ad.findViewById(vf.WGO));
    assertSame(ad.kf, ad.findViewById(vf.SuD));
    assertSame(ad.ji, ad.findViewById(vf.FoC));
    assertSame(ad.az, ad.findViewById(vf.Bv));
    assertBox("image", media, box(ad.Io, ad));
    assertBox("overlay", media, box(ad.rRK, ad));
    ViewGroup frame = (ViewGroup) ad.Io.getParent();
    // The overlay must be the very next child after the image, so it draws above it.
    assertEquals(1, frame.indexOfChild(ad.rRK) - frame.indexOfChild(ad.Io));
    // The logo must be the frame's third child; 20px is 10dp at xhdpi, measured from the media's
    // left and bottom edges.
    View logo = frame.getChildAt(2);
    assertEquals(PAGLogoView.class, logo.getClass());
    int[] at = box(logo, ad);
    assertEquals(media[0] + 20, at[0]);
    assertEquals(media[3] - 20, at[3]);
  }

  @Test public void jiPutsMediaOverARowWithTheButtonPinnedRight() {
    // 20px padding; inner height 400 splits 3:1 into 300 media and 100 info.
    ji ad = layOut(new ji(context), 400, 440);
    assertViewsAndMedia(ad, new int[] {20, 20, 380, 320});
    // The 80px icon sits in the 320..420 info row: (100 - 80) / 2 = 10 gives 330..410.
    assertBox("icon 40dp, centered in the row", new int[] {20, 330, 100, 410}, box(ad.kf, ad));
    int[] title = box(ad.ji, ad);
    // The title starts 20px (10dp) after the icon's right edge at 100.
    assertEquals(100 + 20, title[0]);
    // Top plus bottom equals twice the row center 370, within 1px for rounding.
    assertEquals("title centered in the row", 740, title[1] + title[3], 1);
    // 200x64px, flush with the right inset at 380 and centered vertically: 320 + (100 - 64) / 2 =
    // 338.
    assertBox("button 100x32dp at the right", new int[] {180, 338, 380, 402}, box(ad.az, ad));
  }

  @Test public void kfStacksACenteredColumnOverAFullWidthButton() {
    // Weights 337:263 of 1200px; 16dp (32px) column padding, content at the bottom.
    kf ad = layOut(new kf(context), 720, 1200);
    // 1200 * 337 / 600 = 674px of media.
    assertViewsAndMedia(ad, new int[] {0, 0, 720, 674});
    assertSame(ad.Qka, ad.findViewById(vf.ve));
    int[] button = box(ad.az, ad);
    // Inset 32px on each side and from the bottom: 1200 - 32 = 1168, minus the 64px height gives
    // 1104.
    assertBox("button", new int[] {32, 1104, 688, 1168}, button);
    int[] description = box(ad.Qka, ad);
    // Going upward, the description ends 32 + 50px above the button, the title 20px above the
    // description and the icon 8px above the title.
    assertEquals(button[1] - 32 - 50, description[3]);
    int[] title = box(ad.ji, ad);
    assertEquals(description[1] - 20, title[3]);
    int[] icon = box(ad.kf, ad);
    // 90px wide and centered: (720 - 90) / 2 = 315.
    assertBox("icon 45dp, centered", new int[] {315, title[1] - 8 - 90, 405, title[1] - 8}, icon);
    // Left plus right equal to the width means the title is centered horizontally.
    assertEquals(720, title[0] + title[2]);
    assertEquals(Color.WHITE, ad.ji.getCurrentTextColor());
  }

  @Test public void rRKGroupsIconTitleAndDescriptionAboveAFullWidthButton() {
    // Weights 2:1 of 900px; 32px column padding; 40dp group and 22dp button at the bottom.
    rRK ad = layOut(new rRK(context), 720, 900);
    // 900 * 2 / 3 = 600px of media.
    assertViewsAndMedia(ad, new int[] {0, 0, 720, 600});
    assertSame(ad.Qka, ad.findViewById(vf.ve));
    View group = ad.findViewById(vf.cin);
    assertSame(group, ad.kf.getParent());
    // The 44px button sits on the 32px bottom padding: 868 - 44 = 824.
    assertBox("button", new int[] {32, 824, 688, 868}, box(ad.az, ad));
    int[] g = box(group, ad);
    // The 80px group ends 32px above the button: 824 - 32 = 792.
    assertEquals(712, g[1]);
    assertEquals(792, g[3]);
    assertEquals(720, g[0] + g[2]);
    int[] icon = box(ad.kf, ad);
    int[] title = box(ad.ji, ad);
    int[] description = box(ad.Qka, ad);
    // Icon centered at 5px in the 80px group, then the 75px content block centered: +2px.
    assertBox("icon 35dp at the group's left", new int[] {g[0], g[1] + 7, g[0] + 70, g[1] + 77}, icon);
    assertEquals(g[1] + 2, title[1]);
    assertEquals(icon[2] + 12, title[0]);
    assertEquals(icon[2] + 12, description[0]);
    // The title is 40px tall, and the description runs from its bottom down to the icon's bottom.
    assertEquals(40, title[3] - title[1]);
    assertEquals(title[3], description[1]);
    assertEquals(icon[3], description[3]);
    assertEquals("Pangle", ad.ji.getText().toString());
    assertEquals(Color.WHITE, ad.ji.getCurrentTextColor());
    // 26px is 13sp at xhdpi's density of 2, with the default font scale.
    assertEquals(26f, ad.ji.getTextSize(), 0f);
    assertEquals(Color.WHITE, ad.Qka.getCurrentTextColor());
  }
}
