// Stand-in for android.graphics.Movie's native GIF decoder, which Robolectric lacks: decodes the
// frames with javax.imageio and draws the frame for the set time.
package runner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Decodes a GIF with ImageIO into Android Bitmaps, one per frame, and keeps them on the
 * Robolectric shadow of a Movie that decodeStream builds reflectively; decodeFile only opens the
 * path and delegates. width, height and duration all derive from that frame list. setTime only
 * records a time, and draw maps that time onto a frame at a fixed 100 ms each, looping. Any
 * exception, or a GIF with no frames, yields null instead of a Movie.
 */
@Implements(Movie.class)
public class ShadowMovie {
    /**
     * Every frame lasts this long whatever delay the GIF sets, so 5 frames give duration() 500.
     */
    private static final int FRAME_MS = 100;
    private final List<Bitmap> frames = new ArrayList<>();
    private int time;

    @Implementation
    protected static Movie decodeStream(InputStream in) {
        try (ImageInputStream images = ImageIO.createImageInputStream(in)) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(images);
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
            ShadowMovie shadow = Shadow.extract(movie);
            // Each frame is drawn at its place over the ones before (a frame may cover only a part).
            Node screen = reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0");
            Element size = (Element) ((Element) screen).getElementsByTagName("LogicalScreenDescriptor").item(0);
            // One canvas holds all frames and is never cleared, so each frame is drawn over the
            // previous ones and its transparent or uncovered pixels keep earlier content.
            BufferedImage shown = new BufferedImage(Integer.parseInt(size.getAttribute("logicalScreenWidth")),
                    Integer.parseInt(size.getAttribute("logicalScreenHeight")), BufferedImage.TYPE_INT_ARGB);
            for (int i = 0; i < reader.getNumImages(true); i++) {
                Element place = (Element) ((Element) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0"))
                        .getElementsByTagName("ImageDescriptor").item(0);
                // A sub-image lands at its descriptor offset: with left 20 and top 30, only that
                // area of the canvas changes.
                shown.getGraphics().drawImage(reader.read(i), Integer.parseInt(place.getAttribute("imageLeftPosition")),
                        Integer.parseInt(place.getAttribute("imageTopPosition")), null);
                // The whole canvas is copied out, so each stored bitmap is the complete picture at
                // that frame.
                int[] pixels = shown.getRGB(0, 0, shown.getWidth(), shown.getHeight(), null, 0, shown.getWidth());
                shadow.frames.add(Bitmap.createBitmap(pixels, shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888));
            }
            // Callers thus get either null or a Movie with at least one frame, which width() and
            // height() rely on.
            return shadow.frames.isEmpty() ? null : movie;
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static Movie decodeFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected int width() {
        return frames.get(0).getWidth();
    }

    @Implementation
    protected int height() {
        return frames.get(0).getHeight();
    }

    @Implementation
    protected int duration() {
        return frames.size() * FRAME_MS;
    }

    @Implementation
    protected boolean setTime(int relativeMilliseconds) {
        time = relativeMilliseconds;
        return true;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        // With 4 frames, time 950 gives 950 / 100 = 9, and 9 % 4 picks frame 1.
        canvas.drawBitmap(frames.get(time / FRAME_MS % frames.size()), x, y, null);
    }
}
