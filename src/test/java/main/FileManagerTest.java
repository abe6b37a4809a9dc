/*
 * Checks FileManager's static helpers on files in a JUnit temp directory. The tests cover UTF-8
 * text writing and reading without empty lines, and directory copying that converts text and
 * copies binaries. They also cover suffix parsing, the score list read from data/読み込み.txt, slicing
 * a sheet into frames, and making one colour transparent.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileManagerTest {

	@TempDir
	Path dir;

	@Test
	void textIsWrittenAndReadBackAsUtf8WithoutEmptyLines() throws Exception {
		File f = dir.resolve("a.txt").toFile();
		// On reading, the empty string is dropped while a single space survives; the second write
		// appends.
		assertTrue(FileManager.write(f, false, new ArrayList<>(List.of("東南西北", "", " "))));
		assertTrue(FileManager.write(f, true, new ArrayList<>(List.of("白"))));
		assertEquals(List.of("東南西北", " ", "白"), FileManager.read(f));
		assertEquals("東南西北", FileManager.readTxtFirstLine(f.getPath()));
	}

	@Test
	void copyDirectoryConvertsTextListsItAndCopiesOtherFilesByteForByte() throws Exception {
		Path src = Files.createDirectory(dir.resolve("src"));
		// Written in Windows-31J with an empty line, so the copy has something to convert.
		Files.write(src.resolve("s.txt"), "麻雀\n\n牌\n".getBytes(Charset.forName("Windows-31J")));
		byte[] bin = { 0, (byte) 0xff, 10, 13, 0x1a };
		Files.write(src.resolve("b.bin"), bin);
		Files.write(Files.createDirectory(src.resolve("sub")).resolve("c.bin"), bin);
		Path dest = dir.resolve("dest");
		Files.createDirectory(dest);
		// The existing text file at the destination is left as it is, while the existing b.bin is
		// overwritten byte for byte. The returned list names the destination's text files.
		Files.writeString(dest.resolve("s.txt"), "keep");
		Files.write(dest.resolve("b.bin"), new byte[] { 1 });

		ArrayList<String> txt = new ArrayList<>();
		FileManager.copyDirectory(src.toFile(), dest.toFile(), txt);
		assertEquals(List.of(dest + "/s.txt"), txt);
		assertEquals("keep", Files.readString(dest.resolve("s.txt")));
		assertArrayEquals(bin, Files.readAllBytes(dest.resolve("b.bin")));
		assertArrayEquals(bin, Files.readAllBytes(dest.resolve("sub/c.bin")));

		FileManager.copyTransfer(src.resolve("s.txt").toString(), dir.resolve("new.txt").toString());
		// copyTransfer writes UTF-8 and drops the empty line.
		assertEquals(List.of("麻雀", "牌"), Files.readAllLines(dir.resolve("new.txt"), StandardCharsets.UTF_8));
	}

	@Test
	void suffixIsWhatFollowsTheLastDot() {
		assertEquals("txt", FileManager.getSuffix("a.b.txt"));
		// With no dot, the whole name comes back; null gives null.
		assertEquals("txt", FileManager.getSuffix("txt"));
		assertNull(FileManager.getSuffix(null));
	}

	@Test
	void scoreListKeepsLinesStartingWithD() throws Exception {
		// Uses a data folder under the working directory, removed in finally.
		Path data = Path.of("data");
		Path list = data.resolve("読み込み.txt");
		Files.createDirectories(data);
		try {
			Files.writeString(list, "d/1.txt\n\nx/2.txt\nd/3.txt\n", StandardCharsets.UTF_8);
			// Blank lines and lines not starting with d/ are left out.
			assertEquals(List.of("d/1.txt", "d/3.txt"), FileManager.getScoreTxtPath());
		} finally {
			Files.delete(list);
			Files.delete(data);
		}
	}

	@Test
	void framesAreCutInRowMajorOrder() throws Exception {
		BufferedImage sheet = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 8; x++) {
			for (int y = 0; y < 4; y++) {
				// Each 2x2 block holds its row-major index as its colour: x 5, y 3 gives 1*4+2 =
				// 6.
				sheet.setRGB(x, y, (y / 2) * 4 + x / 2);
			}
		}
		File f = dir.resolve("sheet.png").toFile();
		ImageIO.write(sheet, "png", f);
		// 4 columns by 2 rows give 8 frames 2 pixels wide, and frame i's inner pixel must equal i.
		Image[] frames = FileManager.loadImage(f.getPath(), 4, 2);
		assertEquals(8, frames.length);
		for (int i = 0; i < 8; i++) {
			BufferedImage frame = (BufferedImage) frames[i];
			assertEquals(2, frame.getWidth());
			assertEquals(i, frame.getRGB(1, 1) & 0xffffff);
		}
	}

	@Test
	void alphaImageClearsOnlyTheGivenColour() throws Exception {
		BufferedImage img = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
		img.setRGB(0, 0, Color.RED.getRGB());
		img.setRGB(1, 0, Color.BLUE.getRGB());
		Image alpha = FileManager.getAlphaImage(img, Color.RED);
		int[] pixel = new int[2];
		new PixelGrabber(alpha, 0, 0, 2, 1, pixel, 0, 2).grabPixels();
		// The red pixel gets alpha 0 while blue is unchanged; a null image returns null.
		assertEquals(0, pixel[0] >>> 24);
		assertEquals(Color.BLUE.getRGB(), pixel[1]);
		assertNull(FileManager.getAlphaImage(null, Color.RED));
	}
}
