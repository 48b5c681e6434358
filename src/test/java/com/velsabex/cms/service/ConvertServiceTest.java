package com.velsabex.cms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConvertServiceTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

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
		assertEquals(138, image.getHeight());
		assertEquals(612 * 138 / 792, image.getWidth());
	}

	@Test
	public void imageFolderGivesItsFirstImageAndAMissingFileNothing() throws Exception {
		File images = folder.newFolder("images");
		ImageIO.write(new BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB), "png", new File(images, "1.png"));
		ImageIO.write(new BufferedImage(100, 400, BufferedImage.TYPE_INT_RGB), "png", new File(images, "2.png"));
		BufferedImage image = ImageIO.read(cover(images));
		assertEquals(196, image.getWidth());
		assertEquals(49, image.getHeight());
		assertFalse(cover(new File(folder.getRoot(), "missing.pdf")).exists());
	}
}
