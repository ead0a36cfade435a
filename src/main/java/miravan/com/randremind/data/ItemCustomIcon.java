package miravan.com.randremind.data;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.filewriting.FileWriter;

/**
 * Item structure for the custom icons
 * Icon data is only stored internally, only a unique id is kept for the icon
 */
public final class ItemCustomIcon {

    @SerializedName("uniqueName")
    public String uniqueName;

    public ItemCustomIcon() {
        uniqueName = Utils.generateUniqueString();
    }

    /**
     * Returns the stored icon's file uri as a string, or null when FileWriter gives no uri.
     */
    public String getPath() {
        Uri uri = FileWriter.getFileUri(uniqueName, FileWriter.FileLocation.INTERNAL);
        return uri != null ? uri.toString() : null;
    }

    /**
     * Same unique name, but looked up in the internal cache location.
     */
    public String getPathCache() {
        Uri uri = FileWriter.getFileUri(uniqueName, FileWriter.FileLocation.CACHE_INTERNAL);
        return uri != null ? uri.toString() : null;
    }

}
