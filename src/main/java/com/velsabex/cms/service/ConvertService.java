/*
 * Builds a PNG thumbnail from a document, an image folder or a video on its own thread, so the
 * caller does not wait. run picks a path by input: a folder scales its first file in sorted order,
 * a PDF renders its first page, mp4 or mov launches ffmpeg from the tools home to grab a frame,
 * and anything else starts an office manager, converts to a temporary PDF beside the source and
 * renders that. Every path except video ends in resizeImg, because ffmpeg scales the frame itself.
 * Errors are logged, not returned.
 */
package com.velsabex.cms.service;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.artofsolving.jodconverter.OfficeDocumentConverter;
import org.artofsolving.jodconverter.office.DefaultOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.OfficeManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConvertService extends Thread{
	private Logger logger = LoggerFactory.getLogger(ConvertService.class);
	/**
	 * Directory of the office install used for conversion; the video path also runs ffmpeg from
	 * its bin folder.
	 */
	String toolsHome = "D:/OpenOffice.org 3";
	String docPath;
	String imgStorePath;
	/**
	 * Together with maxWidth, sets the bounding box for the thumbnail; a 0 in either one is
	 * replaced in run by a default of 196 by 138.
	 */
	int maxWidth; 
	int maxHeight; 

	public ConvertService(String toolsHome,String docPath,String imgStorePath,int maxWidth,int maxHeight){
		this.toolsHome = toolsHome;
		this.docPath = docPath;
		this.imgStorePath = imgStorePath;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}
	
	@Override
	public void run(){
		if(StringUtils.isBlank(docPath) || StringUtils.isBlank(imgStorePath)){
			logger.error("paramter error");
			return ;
		}
		logger.info("docPath:"+docPath + " imgStorePath:"+imgStorePath);
		File inFile = new File(docPath);
		if(inFile.exists()&&inFile.canRead()) {
			if(maxWidth == 0){
				maxWidth = 196;
			}
			if(maxHeight == 0){
				maxHeight = 138;
			}
			try {
				// Creates the parent directory of the output file. The path must contain a forward
				// slash, otherwise substring throws and the outer catch logs the error.
				new File(imgStorePath.substring(0, imgStorePath.lastIndexOf("/"))).mkdirs();
				//传递的是图片文件夹时，取其中第一张生成缩略图
				if(inFile.isDirectory()){
					File[] imgs= inFile.listFiles();
					if(imgs==null)
					{
						logger.error("图片文件夹不存在");
						return;
					}
					// Sorting by path makes the first file the one with the lowest name, for
					// example 01.jpg before 02.jpg, so the same folder always yields the same
					// thumbnail.
					Arrays.sort(imgs);
					try {
						BufferedImage inputImage = ImageIO.read(imgs[0]);
						BufferedImage newImage =resizeImg(inputImage,maxWidth,maxHeight);
						
						ImageIO.write(newImage, "png", new File(imgStorePath));
					} catch (IOException e) {
						e.printStackTrace();
						logger.error(e.getMessage());
					}
					return;
				}
				
				if("pdf".equals(getFileType(docPath))){
					pdftoimg( docPath, imgStorePath, maxWidth, maxHeight);
				}else if("mp4".equals(getFileType(docPath))||"mov".equals(getFileType(docPath))){
					// ffmpeg seeks 1 second into the video and writes one frame at exactly
					// maxWidth x maxHeight, so unlike the other paths the aspect ratio is not
					// kept.
					String[] cmd = new String[]{
							toolsHome + "/bin/ffmpeg.exe",
							"-i", docPath,
							"-ss", "1", "-vframes", "1", "-r", "1", "-ac", "1", "-ab", "2",
							"-s", maxWidth + "x" + maxHeight, "-f", "image2",
							imgStorePath};
					logger.info(StringUtils.join(cmd, " "));
					try {
						// The process is started but not waited on, so run returns before the
						// image exists.
						new ProcessBuilder(cmd).inheritIO().start();
					} catch (IOException e) {
						logger.error(e.toString());
					}
				}else{
					//先转换为pdf，再转换为图片
					DefaultOfficeManagerConfiguration config = new DefaultOfficeManagerConfiguration();
					config.setOfficeHome(toolsHome);
					logger.info("office home="+toolsHome);
					OfficeManager officeManager = config.buildOfficeManager();
					// The office process is started for each conversion and stopped in finally, so
					// it does not outlive this call even when conversion throws.
					officeManager.start();
			
					try {
						
						logger.info("begin convert");
						OfficeDocumentConverter converter = new OfficeDocumentConverter(officeManager);
						// The temporary PDF is named by appending .pdf to the source path, so
						// report.docx becomes report.docx.pdf; it is deleted after rendering.
						File temPdf= new File(docPath+".pdf");
						converter.convert(inFile, temPdf);
						logger.info("end convert pdf "+temPdf.getAbsolutePath());
						pdftoimg( docPath+".pdf", imgStorePath, maxWidth, maxHeight);
						logger.info("end to img imgStorePath="+imgStorePath);
						temPdf.delete();
					} finally {
						officeManager.stop();
					} 
				}
	    	} catch (Exception e) {
	    		logger.error(e.getMessage());
			}
		}else{
			logger.error("文件不存在");
		}
	}
	
	/**
	 * Loads the PDF with PDFBox, renders page one with convertToImage, scales it and writes it as
	 * PNG. Returns 1 on success and 4 on an I/O error; the document is closed in finally either
	 * way.
	 */
	private int pdftoimg(String pdfFileName,String imgFileName,int maxWidth,int maxHeight){
		
		PDDocument doc = null;
		try {
			doc=PDDocument.load(pdfFileName);
			doc.getNumberOfPages();
			List pages = doc.getDocumentCatalog().getAllPages();
			PDPage page = (PDPage) pages.get(0);
			BufferedImage newImage =resizeImg(page.convertToImage(),maxWidth,maxHeight);
			ImageIO.write(newImage, "png", new File(imgFileName));
	        System.out.println( "over" );
	        return 1;
		} catch (IOException e) {
			e.printStackTrace();
			return 4;//报错
		}finally{
			if (doc != null){
				try {
					doc.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}


	
	/**
	 * Fits the image inside the box while keeping its aspect ratio. A cross-multiplied compare,
	 * done in long to avoid int overflow, decides which side is limiting. Example: 1000x500 into
	 * 196x138 gives 1000*138 = 138000 > 500*196 = 98000, so the width stays 196 and the height is
	 * 500*196/1000 = 98.
	 */
	private BufferedImage resizeImg(BufferedImage orgImage,int maxWidth,int maxHeight){
		int realWidth = maxWidth;
		int realHeight = maxHeight;
		if((long)orgImage.getWidth()*maxHeight>(long)orgImage.getHeight()*maxWidth){//以宽度为基准压缩
			realHeight = orgImage.getHeight()*maxWidth/orgImage.getWidth();
		}else{
			realWidth= orgImage.getWidth()*maxHeight/orgImage.getHeight();
		}
		  //基于rendering对java图像进行缩放
        BufferedImage newImage = new BufferedImage(realWidth, realHeight, orgImage.getType());
        Graphics g =  newImage.getGraphics();
        g.drawImage(orgImage, 0, 0, realWidth, realHeight, null);
        g.dispose();
		return newImage;
	}
	
	/**
	 * Returns the lowercase text after the last dot, so Clip.MOV gives mov; blank names and names
	 * without a dot give an empty string.
	 */
	private String getFileType(String fileName){
		if(StringUtils.isBlank(fileName)){
			return "";
		}
		if(fileName.lastIndexOf(".") != -1){
			return fileName.substring(fileName.lastIndexOf(".")+1).toLowerCase();
		}else{
			return "";
		}
	}
}
