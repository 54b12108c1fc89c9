package camera;

import java.awt.image.*;
import java.io.*;
import javax.imageio.ImageIO;

/** Stand-in for the camera: one preview frame (luminance bytes, width, height) of the picture that the property camera.picture names. */
public class PreviewFrame
{
	public final byte[] luminance;
	public final int width;
	public final int height;

	public PreviewFrame () throws IOException
	{
		BufferedImage picture = ImageIO.read (new File (System.getProperty ("camera.picture")));
		width = picture.getWidth ();
		height = picture.getHeight ();
		BufferedImage gray = new BufferedImage (width, height, BufferedImage.TYPE_BYTE_GRAY);
		gray.getGraphics ().drawImage (picture, 0, 0, null);
		luminance = ((DataBufferByte) gray.getRaster ().getDataBuffer ()).getData ();
	}
}
