/*
 * Runs ConvertService as a thread on real PDF, image-folder and video inputs placed in a JUnit
 * temporary folder. It then checks the pixel size of the PNG cover the service writes.
 */
package com.velsabex.cms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConvertServiceTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Asks for a cover under covers/<name>.png with width and height 0, which the assertions show
	 * keeps the source ratio inside 196 by 138. join blocks until the thread ends before the file
	 * is read.
	 */
	private File cover(File source) throws InterruptedException {
		File cover = new File(folder.getRoot(), "covers/" + source.getName() + ".png");
		ConvertService convert = new ConvertService("/usr/lib/libreoffice", source.getPath(), cover.getPath(), 0, 0);
		convert.start();
		convert.join();
		return cover;
	}

	@Test
	public void pdfFirstPageBecomesACoverWithin196x138() throws Exception {
		File pdf = new File(folder.getRoot(), "doc.pdf");
		PDDocument document = new PDDocument();
		document.addPage(new PDPage());
		document.save(pdf.getPath());
		document.close();
		BufferedImage image = ImageIO.read(cover(pdf));
		// A default PDPage is 612 by 792 points, so height is the limit: the cover is 138 high and
		// 612 * 138 / 792 = 106 wide.
		assertEquals(138, image.getHeight());
		assertEquals(612 * 138 / 792, image.getWidth());
	}

	@Test
	public void imageFolderGivesItsFirstImageAndAMissingFileNothing() throws Exception {
		File images = folder.newFolder("images");
		ImageIO.write(new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB), "png", new File(images, "1.png"));
		ImageIO.write(new BufferedImage(100, 400, BufferedImage.TYPE_INT_RGB), "png", new File(images, "2.png"));
		BufferedImage image = ImageIO.read(cover(images));
		// Only the first image, 400 by 100, is used, and at 196 wide it becomes 196 * 100 / 400 =
		// 49 high.
		assertEquals(196, image.getWidth());
		assertEquals(49, image.getHeight());
		assertFalse(cover(new File(folder.getRoot(), "missing.pdf")).exists());
	}

	@Test
	public void videoFrameBecomesACoverOfTheAskedSize() throws Exception {
		File bin = folder.newFolder("tools", "bin");
		// ConvertService gets the parent of tools/bin and is expected to find bin/ffmpeg.exe
		// there, so a link by that name points at the system ffmpeg.
		Files.createSymbolicLink(new File(bin, "ffmpeg.exe").toPath(), Paths.get("/usr/bin/ffmpeg"));
		File video = new File(folder.getRoot(), "clip.mp4");
		new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10:duration=2",
				"-pix_fmt", "yuv420p", video.getPath()).inheritIO().start().waitFor();
		File cover = new File(folder.getRoot(), "covers/clip.png");
		ConvertService convert = new ConvertService(bin.getParent(), video.getPath(), cover.getPath(), 100, 70);
		convert.start();
		convert.join();
		BufferedImage image = null;
		// The cover may not be readable right after join, so this polls every 100 ms for up to 10
		// s. ImageIO.read throws while the file is missing and returns null while no reader
		// recognises it.
		for (int i = 0; i < 100 && image == null; i++) {
			Thread.sleep(100);
			try {
				image = ImageIO.read(cover);
			} catch (IOException notYetWritten) {
			}
		}
		// The asked 100 by 70 comes back exactly, although the 320 by 240 clip would give 100 by
		// 75 at its own ratio.
		assertEquals(100, image.getWidth());
		assertEquals(70, image.getHeight());
	}
}
