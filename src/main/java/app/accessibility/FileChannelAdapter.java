/*
 * Keeps one untyped wrapped object and casts it differently per use. It is a CollectionInfo when
 * made by obtainCollectionInfo, a Retrofit Converter in convert, and a File in getChannel. Each
 * cast throws ClassCastException if the object is of a different kind.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Optional;

import okhttp3.ResponseBody;
import org.chromium.net.UploadDataProviders;
import retrofit2.Converter;

public final class FileChannelAdapter implements Converter, UploadDataProviders.FileChannelProvider {
  public final Object wrappedObject;

  public FileChannelAdapter(Object wrappedObject) { this.wrappedObject = wrappedObject; }

  public static FileChannelAdapter obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) { return new FileChannelAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)); }

  @Override
  public Object convert(Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    // Delegates to the wrapped converter and wraps its result, so a null conversion becomes an
    // empty Optional rather than null.
    return Optional.ofNullable(((Converter)this.wrappedObject).convert(body));
  }

  @Override
  public FileChannel getChannel() throws FileNotFoundException {
    Object object = this.wrappedObject;
    // Opens a new FileInputStream on every call. A missing file throws FileNotFoundException, and
    // the caller owns the returned channel, whose closing also closes the stream.
    return (new FileInputStream((File)object)).getChannel();
  }
}
