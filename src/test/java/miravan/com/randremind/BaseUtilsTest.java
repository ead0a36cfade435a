package miravan.com.randremind;

import android.graphics.Bitmap;

import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.UtilsBitmap;
import com.miravan.appbaselibrary.math.UtilsMath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.Arrays;

import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderListData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Rules of the base library's utilities.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    @Test
    public void serializerRoundTripsListDataAndReadsGarbageAsNull() {
        ReminderListData data = new ReminderListData();
        data.version = "1.2";
        ReminderItemData reminder = new ReminderItemData();
        reminder.title = "Walk";
        data.reminderItemList.add(reminder);
        data.vibratePatterns.add(new ItemVibratePattern("Pulse", new long[]{100, 500}));
        for (boolean compress : new boolean[]{true, false}) {
            ReminderListData back = Serializer.<ReminderListData>deserializeClass(Serializer.serializeClass(data, compress), ReminderListData.class, compress);
            assertEquals("1.2", back.version);
            assertEquals("Walk", back.reminderItemList.get(0).title);
            assertEquals(reminder.uniqueName, back.reminderItemList.get(0).uniqueName);
            assertArrayEquals(new long[]{100, 500}, back.vibratePatterns.get(0).pattern);
        }
        byte[] zipped = Serializer.serializeClass(data, true);
        Charset utf8 = Charset.forName("UTF-8");
        assertNull(Serializer.deserializeClass("not an archive".getBytes(utf8), ReminderListData.class, true));
        assertNull(Serializer.deserializeClass(Arrays.copyOf(zipped, zipped.length / 2), ReminderListData.class, true));
        assertNull(Serializer.deserializeClass("[1, 2".getBytes(utf8), ReminderListData.class, false));
        assertNull(Serializer.deserializeClass(Serializer.serializeClass(data, false), ReminderListData.class, true));
    }

    @Test
    public void inBoundsIntClampsAndPrefersMinWhenMaxIsBelowMin() {
        assertEquals(5, UtilsMath.inBoundsInt(0, 10, 5));
        assertEquals(0, UtilsMath.inBoundsInt(0, 10, -3));
        assertEquals(10, UtilsMath.inBoundsInt(0, 10, 12));
        assertEquals(10, UtilsMath.inBoundsInt(10, 0, 5));
        assertEquals(10, UtilsMath.inBoundsInt(10, 0, 20));
    }

    @Test
    public void stringToDoubleFallsBackOnNonNumbers() {
        assertEquals(-3.5, Utils.stringToDouble(" -3.5 ", 7), 0);
        assertEquals(7, Utils.stringToDouble("north", 7), 0);
        assertEquals(7, Utils.stringToDouble("", 7), 0);
        assertEquals(7, Utils.stringToDouble(null, 7), 0);
    }

    @Test
    public void resizeBitmapBoundsTheLongerSide() {
        Bitmap wide = UtilsBitmap.resizeBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 72, true);
        assertEquals(Arrays.asList(72, 36), Arrays.asList(wide.getWidth(), wide.getHeight()));
        Bitmap small = Bitmap.createBitmap(20, 50, Bitmap.Config.ARGB_8888);
        assertSame(small, UtilsBitmap.resizeBitmap(small, 1024, false));
        Bitmap up = UtilsBitmap.resizeBitmap(small, 72, true);
        assertEquals(Arrays.asList(29, 72), Arrays.asList(up.getWidth(), up.getHeight()));
        Bitmap strip = UtilsBitmap.resizeBitmap(Bitmap.createBitmap(1, 3000, Bitmap.Config.ARGB_8888), 1024, false);
        assertEquals(Arrays.asList(1, 1024), Arrays.asList(strip.getWidth(), strip.getHeight()));
    }
}
