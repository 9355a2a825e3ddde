/*
 * A Robolectric shadow, switched on by SaveAndShareTest's @Config, that makes every descriptor
 * request fail.
 */
package quote.pic.finc;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Robolectric's native ImageDecoder reads no file descriptor, so ImageView.setImageURI of a file
 * fails under it. Without a descriptor the platform's decoder falls back to the file's stream,
 * which Robolectric reads.
 */
@Implements(ContentResolver.class)
public class FileStreamContentResolver extends ShadowContentResolver {

    @Implementation
    protected AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode) throws FileNotFoundException {
        // This is thrown for every URI and mode, so any caller that asks for a descriptor, not
        // only image loading, sees the file as missing.
        throw new FileNotFoundException(uri.toString());
    }
}
