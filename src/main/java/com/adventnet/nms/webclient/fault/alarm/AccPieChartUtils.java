/*
 * Saves a JFreeChart as a PNG in a folder under the web application's root on disk and returns
 * only the generated file name, which the caller joins to the same folder's web path to show the
 * image.
 */
package com.adventnet.nms.webclient.fault.alarm;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

public class AccPieChartUtils
{
	/**
	 * Saves the chart as a PNG of the given size in the web application's folder dir, creating the
	 * folder if needed, and fills info for its image map. The returned file name is new for each
	 * chart; the page shows the image at dir + name.
	 */
	public static String saveChartAsPNG(JFreeChart chart,int width,int height,ChartRenderingInfo info,HttpSession session,String dir) throws IOException
	{
		File folder = new File(session.getServletContext().getRealPath(dir));
		// The return value of mkdirs is ignored, so an existing folder is fine. If the folder
		// cannot be made, createTempFile below fails with an IOException.
		folder.mkdirs();
		// createTempFile puts random digits between the prefix and the suffix, giving names like
		// chart + digits + .png, so concurrent requests never overwrite each other's image.
		File file = File.createTempFile("chart", ".png", folder);
		ChartUtilities.saveChartAsPNG(file, chart, width, height, info);
		return file.getName();
	}
}
