/*
 * Collects static helpers for app storage on Android. They build and create directories under the
 * app's files and cache dirs, read and write files as raw bytes, UTF-8 text or Java-serialized
 * objects, and strip a UTF-8 BOM. They also size, copy, rename and delete trees, unzip archives
 * with zip4j and copy assets out. The file writers saveDataAsFile, saveAsFile and copyFile call
 * makesureFileExist before opening a stream. Most methods print or log IO errors and return null
 * or false rather than throwing, and the object readers delete a file they fail to deserialize.
 */
package com.pelrazo.base.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class FileUtils {
	/**
	 * SD卡的路径
	 */
	private static final String SD_PATH = Environment
			.getExternalStorageDirectory().getPath();
	/**
	 * 系统内部存储的路径 /data
	 */
	private static final String DATA_PATH = Environment.getDataDirectory()
			.getPath();
	/**
	 * 手机外部存储装状态
	 */
	private static final String SD_STATE = Environment.getExternalStorageState();
	public static String cachePath;

	public static final String PIC_NAME = "cz_pic";
	public static final String RECORD_NAME = "cz_record";
	public static final String AUDIO_NAME = "cz_audio";
	public static final String VIDEO_NAME = "cz_video";

	/**
	 * 获取图片保存路径
	 * 
	 * @param context
	 * @return
	 */
	public static String getPicPath(Context context) {
		// Builds "<filesDir>/cz_pic/" with a trailing separator, so callers can append a file name
		// directly; the directory is created on each call if missing, and failures are only
		// printed, so the path is returned either way.
		String sPicPath = context.getFilesDir().getAbsolutePath()
				+ File.separator + PIC_NAME + File.separator;
		try {
			File file = new File(sPicPath);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sPicPath;
	}

	/**
	 * 获取音频保存路径
	 */
	public static String getAudioPath(Context context) {

		// Unlike getPicPath, the result has no trailing separator and the directory is not created
		// here; the File from getDiskCacheDir becomes its path through string concatenation.
		return getDiskCacheDir(context) + File.separator + AUDIO_NAME;
	}

	/**
	 * 获取视屏保存路径
	 */
	public static String getVideoPath(Context context) {
		return getDiskCacheDir(context) + File.separator + VIDEO_NAME;
	}

	/**
	 * 获取录音经保存路径
	 */
	public static String getRecordPath(Context context) {
		// Same scheme as getPicPath, under the cz_record folder inside the app's internal files
		// dir.
		String sRecordPath = context.getFilesDir().getAbsolutePath()
				+ File.separator + RECORD_NAME + File.separator;
		try {
			File file = new File(sRecordPath);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sRecordPath;
	}

	/**
	 * 获取缓存路径
	 * 
	 * @param context
	 * @return
	 */

	public static File getDiskCacheDir(Context context) {
		String cachePath;
		// 调用Environment的getExternalStorageState() 方法来判断手机上的外部存储是否可用
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cachePath = getExternalCacheDir(context).getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return new File(cachePath);
	}

	/**
	 * 创建目录
	 * 
	 * @param path
	 */
	public static void createFolder(String path, int i) {
		// Creates the directory and any missing parents; an existing path is left alone and errors
		// are only printed.
		try {
			File file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true unless the name is null or empty or an exception is thrown; an existing file is
	 * kept untouched.
	 */
	public static boolean createFile(String fileName) {
		if (TextUtils.isEmpty(fileName))
			return false;
		try {
			File file = new File(fileName);
			if (!file.exists()) {
				File parentFile = file.getParentFile();
				if (!parentFile.exists()) {
					parentFile.mkdirs();
				}
				file.createNewFile();
			}
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	public static File getExternalCacheDir(Context context) {
		return context.getExternalCacheDir();
	}

	/**
	 * 检查文件是否存在
	 * 
	 * @param pathName
	 */
	public static boolean fileIsExists(String pathName) {

		// Returns false both when the path does not exist and when building or checking it throws.
		try {
			File f = new File(pathName);
			if (!f.exists()) {
				return false;
			}

		} catch (Exception e) {

			return false;
		}

		return true;
	}

	/**
	 * 保存数据到本地
	 */
	public static void saveDataAsFile(Object data, String fileName) {
		File file = new File(fileName);
		try {
			// The file is created first, then the ObjectOutputStream replaces its whole content
			// with the serialized object.
			makesureFileExist(file);
			try (ObjectOutputStream objOut = new ObjectOutputStream(
					new FileOutputStream(file))) {
				objOut.writeObject(data);
			}
		} catch (FileNotFoundException e) {
			LogUtils.PST(e);
		} catch (IOException e) {
			LogUtils.e("FileUtils", fileName + fileName); 


			e.printStackTrace();
		}
	}

	/**
	 * 从本地读取数据
	 */
	public static Object readObjecFromFile(String filename) {
		File file = new File(filename);
		LogUtils.d("readDataFromFile", filename + filename);
		// A missing file yields null quietly, without deleting or logging an error.
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream objinp = new ObjectInputStream(
				new FileInputStream(file))) {
			return objinp.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			if (file.exists()) {
				file.delete();
			}
		}
		return null;
	}

	public static String readDataFromFile(String filename) {
		String data = null;
		try {
			File file = new File(filename);
			if (!file.exists()) {
				return null;
			}
			try (FileInputStream fileIn = new FileInputStream(file)) {
				// Reads one buffer sized by available() and decodes it as UTF-8; an empty file
				// leaves data null rather than "".
				int length = fileIn.available();
				if (length > 0) {
					byte[] buffer = new byte[length];
					fileIn.read(buffer);
					data = new String(buffer, "utf-8");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.PST(e);
		}
		return data;
	}

	public static Object readDataFromFile(String filename, String fileKey,
			String hostKey) {
		// The final path is fileKey + filename + separator + hostKey, e.g. fileKey "/data/x/",
		// filename "cache", hostKey "h1" gives "/data/x/cache/h1".
		filename = filename + File.separator + hostKey;
		File file = new File(fileKey + filename);
		LogUtils.d("readDataFromFile", fileKey + filename);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream objinp = new ObjectInputStream(
				new FileInputStream(file))) {
			return objinp.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			if (file.exists()) {
				file.delete();
			}
		}
		return null;
	}

	/**
	 * Reads the file as plain UTF-8 text exactly as readDataFromFile(String) does; no
	 * decompression is applied.
	 */
	public static String readDataFromFileZip(String filename) {
		String data = null;
		try {
			File file = new File(filename);
			if (!file.exists()) {
				return null;
			}
			try (FileInputStream fileIn = new FileInputStream(file)) {
				int length = fileIn.available();
				if (length > 0) {
					byte[] buffer = new byte[length];
					fileIn.read(buffer);
					data = new String(buffer, "utf-8");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.PST(e);
		}
		return data;
	}

	/**
	 * 创建新文件，已存在的文件会先被删除
	 * 
	 * @param fileName
	 * @return
	 */
	public static File createNewFile(String fileName) {
		// An existing file is deleted first, so the returned file is always newly created and
		// empty; null is returned if creation throws IOException.
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
		}
		try {
			File parentFile = file.getParentFile();
			if (!parentFile.exists()) {
				parentFile.mkdirs();
			}
			file.createNewFile();
			return file;
		} catch (IOException e) {
		}
		return null;
	}

	/**
	 * 从文件中读取字符串
	 * 
	 * @param fileName
	 * @return
	 */
	public static String getFileString(String fileName) {
		// Decodes with the platform default charset; returns "" for an empty file and null on any
		// error, including a missing file.
		String res = "";
		try (FileInputStream fin = new FileInputStream(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int ch = 0;
			ch = fin.read(buffer);
			while (ch > 0) {
				out.write(buffer, 0, ch);
				ch = fin.read(buffer);
			}
			res = new String(out.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return res;
	}

	/**
	 * 去除文件开头的UTF-8 BOM
	 * 
	 * @param fileDir
	 * @throws IOException
	 */
	public static void trimBom(String fileDir) throws IOException {
		// Rewrites the file in place: its content is read through getInputStream, which drops a
		// leading EF BB BF, and then written back over the original. A missing file is a no-op,
		// and a file starting EF BB with a different third byte makes getInputStream throw,
		// leaving the file unchanged.
		File file = new File(fileDir);
		if (file.exists()) {
			FileInputStream is = new FileInputStream(file);
			InputStream in;
			try {
				in = getInputStream(is);
			} catch (IOException e) {
				is.close();
				throw e;
			}

			ByteArrayOutputStream out = new ByteArrayOutputStream();

			byte[] buf = new byte[4096];
			while (in.available() > 0) {
				int len = in.read(buf, 0, 4096);

				out.write(buf, 0, len);
			}

			in.close();
			is.close();
			out.close();

			System.out.println("[" + fileDir + "]");

			FileOutputStream fosi = new FileOutputStream(fileDir);
			fosi.write(out.toByteArray());
			fosi.close();

			System.out.println("处理文件" + fileDir);
		}
	}

	/**
	 * 返回跳过UTF-8 BOM的输入流
	 */
	public static InputStream getInputStream(InputStream in) throws IOException {
		// A pushback capacity of 2 suffices because at most two bytes are ever unread; unread is
		// LIFO, so EF is pushed last to come out first. Traces: EF BB BF 41 leaves the stream at
		// 41; EF 41 unreads 41 then EF, giving EF 41; 41 unreads 41.
		PushbackInputStream pin = new PushbackInputStream(in, 2);

		int first = pin.read();
		if (first != 0xEF) {
			if (first != -1) {
				pin.unread(first);
			}
		} else {
			int second = pin.read();
			if (second != 0xBB) {
				if (second != -1) {
					pin.unread(second);
				}
				pin.unread(0xEF);
			} else if (pin.read() != 0xBF) {
				throw new IOException("错误的UTF-8格式文件");
			}
		}

		return pin;
	}

	/**
	 * 从输入流中读取字符串，读取后关闭输入流
	 * 
	 * @param inputStream
	 * @return
	 */
	public static String readStringFromInputStream(InputStream inputStream) {
		// Reads to end of stream and decodes as UTF-8; an empty stream yields null, the same as a
		// read failure.
		String data = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = inputStream.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}

			if (out.size() > 0) {
				data = new String(out.toByteArray(), "utf-8");
			}

			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;

	}

	public static void saveAsFile(String str, String filename) {
		try {
			// Chain: String to UTF-8 bytes, to ByteArrayInputStream, to saveAsFile(InputStream,
			// File).
			saveAsFile(str.getBytes("utf-8"), filename);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public static void saveAsFile(byte[] data, String filename) {
		try {
			InputStream in = new ByteArrayInputStream(data);
			saveAsFile(in, filename);
			in.close();
		} catch (IOException e) {
			LogUtils.PST(e);
		}
	}

	public static boolean saveAsFile(InputStream in, String filename) {
		return saveAsFile(in, new File(filename));
	}

	public static boolean saveAsFile(InputStream in, File file) {
		// Ensures the file exists, then copies in chunks of 1024 << 11 = 2,097,152 bytes,
		// overwriting any old content; returns false on IOException and closes the input stream
		// after a successful copy.
		makesureFileExist(file);
		String fileName = file.getPath();
		try (FileOutputStream out = new FileOutputStream(file)) {
			LogUtils.d("fileutils saveAsFile inputstream size is : "
					+ formatFileSize(in.available()));
			LogUtils.d("fileutils save:" + fileName);
			byte[] buffer = new byte[1024 << 11];
			int len = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.flush();
			in.close();
		} catch (IOException e) {
			LogUtils.PST(e);
			return false;
		}
		return true;
	}

	public static void saveAsFile(byte[] data, File file) {
		// Writes the whole array through a buffered stream; errors are only logged and not
		// reported to the caller.
		makesureFileExist(file);
		try (BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(file))) {
			bos.write(data);
		} catch (IOException e) {
			LogUtils.PST(e);
		}
	}

	/**
	 * 从文件中读取数据
	 * 
	 * @param file
	 * @return
	 */
	public static byte[] readFromFile(File file) {
		// Returns null for a missing file or a read error; an empty file yields an empty array.
		if (!file.exists()) {
			return null;
		}
		byte[] b = null;
		try (BufferedInputStream bis = new BufferedInputStream(
				new FileInputStream(file))) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			byte[] temp = new byte[1024];
			int size = 0;
			while ((size = bis.read(temp)) != -1) {
				out.write(temp, 0, size);
			}
			b = out.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return b;
	}

	/**
	 * 根据url来转换成文件名
	 * 
	 * @param url
	 * @return
	 */
	public static String convertFilenameFromUrl(String url) {
		// The name is url.hashCode() in decimal, so it can begin with a minus sign, e.g. "-1234".
		return String.valueOf(url.hashCode());
	}

	/**
	 * 确保文件存在，不存在时创建文件（必要时先创建父目录）
	 * 
	 * @param file
	 */
	public static void makesureFileExist(File file) {
		// First tries createNewFile directly; only if that throws are the parent directories made
		// and creation retried once. A second failure is only printed and nothing is thrown.
		if (!file.exists()) {
			LogUtils.d("AppConfig", "!file.exists()-->" + file.getPath());
			try {
				file.createNewFile();
			} catch (IOException e) {
				LogUtils.d("AppConfig", "e-->" + e.toString());
				e.printStackTrace();
				File parentFile = file.getParentFile();
				if (parentFile != null && !parentFile.exists()) {
					parentFile.mkdirs();
				}
				try {
					file.createNewFile();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	/**
	 * 获取缓存文件夹路径
	 * 
	 * @param context
	 * @return
	 */
	public static String getCachePath(Context context) {
		return getDiskCacheDir(context).getPath();
	}

	/**
	 * 转换文件大小（保留两位小数，不四舍五入）
	 * 
	 * @param fileS
	 * @return
	 */
	public static String formatFileSize(long fileS) {// 转换文件大小
		// Units step by powers of 1024, and the value is cut, not rounded, to two decimals by
		// padding the float text with "000" and keeping two characters after the dot. E.g. 1536
		// gives 1.5, then "1.5000", then "1.50KB". Sizes below 1024, negatives included, print as
		// whole bytes.
		String fileSizeString = "";
		if (fileS >= 1024 * 1024 * 1024) {
			float size = (float) fileS / (float) (1024 * 1024 * 1024);
			int dot = String.valueOf(size).indexOf(".");
			fileSizeString = (size + "000").substring(0, dot + 3) + "GB";
		} else if (fileS >= 1024 * 1024) {
			float size = (float) fileS / (float) (1024 * 1024);
			int dot = String.valueOf(size).indexOf(".");
			fileSizeString = (size + "000").substring(0, dot + 3) + "MB";
		} else if (fileS >= 1024) {
			float size = (float) fileS / (float) (1024);
			int dot = String.valueOf(size).indexOf(".");
			fileSizeString = (size + "000").substring(0, dot + 3) + "KB";
		} else if (fileS < 1024) {
			fileSizeString = Long.toString(fileS) + "B";
		}
		return fileSizeString;
	}

	/**
	 * 获取文件的大小
	 * 
	 * @param file
	 * @return
	 */
	public static long getFileLength(File file) {
		// A directory is summed recursively over its regular files; a null or missing file gives
		// 0, and a directory that cannot be listed adds 0.
		long length = 0;
		if (file != null && file.exists()) {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				if (files != null) {
					for (int i = 0; i < files.length; i++) {
						if (files[i].isFile()) {
							length += files[i].length();
						}
						if (files[i].isDirectory()) {
							length += getFileLength(files[i]);
						}
					}
				}

			} else {
				length = file.length();
			}
		}
		return length;
	}

	public static void deleteFileOrPath(String filePath) {
		deleteFileOrPath(new File(filePath));
	}

	/**
	 * Deletes only regular files; directories are walked but not removed, so the folder tree
	 * remains. A directory named "save" at any depth, the starting one included, is skipped with
	 * all its contents.
	 */
	public static void deleteFileOrPath(File filePath) {
		if (!filePath.exists()) {
			return;
		}
		if (filePath.isFile()) {
			filePath.delete();
		} else if (filePath.isDirectory()) {
			if (filePath.getName().equals("save")) {
				return;
			}
			File[] files = filePath.listFiles();
			if (files == null || files.length == 0) {
				return;
			}
			for (int i = 0; i < files.length; i++) {
				FileUtils.deleteFileOrPath(files[i]);
			}
		}
	}

	//删除文件或文件夹（包括文件夹本身）
	public static void deleteFile(File file) {
		// Post-order: children are removed before the directory itself, since File.delete fails on
		// a non-empty directory.
		if (!file.exists()) {
			return;
		}
		if (file.isFile()) {
			file.delete();
		} else {
			File[] childFiles = file.listFiles();
			for (int i = 0; i < childFiles.length; i++) {
				FileUtils.deleteFile(childFiles[i]);
			}
			file.delete();
		}


	}

	//删除文件夹和文件夹里面的文件（不删除文件夹本身）
	public static void deleteChildFile(File file) {
		// Deletes every child through deleteFile while keeping the given directory;
		// non-directories and missing paths are ignored.
		if (!file.exists()) {
			return;
		}
		if (!file.isDirectory()) {
			return;
		} else {
			File[] childFiles = file.listFiles();
			for (int i = 0; i < childFiles.length; i++) {
				FileUtils.deleteFile(childFiles[i]);
			}
		}


	}
	/**
	 * Closes each argument in order; an IOException from one is printed and the rest are still
	 * closed.
	 */
	public static void close(Closeable... closeables) {
		if (closeables == null || closeables.length == 0) {
			return;
		}
		for (Closeable closeable : closeables) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


	public static void copyFile(File src,File des){
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			// The destination is created before the output stream opens, and FileOutputStream
			// truncates any old content of des; exceptions are only printed.
			if (!des.exists()){
				FileUtils.makesureFileExist(des);
			}
			bis = new BufferedInputStream(new FileInputStream(src));
			bos = new BufferedOutputStream(new FileOutputStream(des));
			byte[] buf = new byte[1024];
			int len;
			while ((len = bis.read(buf)) != -1) {
				bos.write(buf, 0, len);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				bis.close();
				bos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean rename(String from, String to) {
		// Equal paths count as success without touching the disk; otherwise the result is
		// File.renameTo's boolean.
		if (TextUtils.equals(from, to)) {
			return true;
		}
		File source = new File(from);
		if (!source.exists()) {
			return false;
		}
		return source.renameTo(new File(to));
	}

	/**
	 * 解压zip文件
	 *
	 * @param zipPath  zip路径
	 * @param descDir  解压后存放路径
	 */

	public static void unzip(String zipPath, String descDir) {
		try {
			ZipFile zipfile = new ZipFile(zipPath);//传入zip压缩文件的路径
			// The charset is set before validation and extraction so entry names are decoded as
			// UTF-8.
			zipfile.setFileNameCharset("UTF-8");//文件名按UTF-8编码解析
			if (!zipfile.isValidZipFile()) {  //检查输入的文件是否是有效的zip文件
				throw new ZipException("压缩文件不合法，可能已经损坏！");
			}
			File file = new File(descDir);
			if (file.isDirectory() && !file.exists()) {
				file.mkdirs();
			}
			// Extraction errors surface as ZipException and are only printed, so the caller gets
			// no signal of failure.
			zipfile.extractAll(descDir);//将压缩文件解压缩至指定路径
		} catch (ZipException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the asset in 4096-byte (1024 << 2) chunks and decodes with the platform default
	 * charset; returns null if the asset cannot be opened or read, and closes both streams in
	 * every case.
	 */
	public static String readFromAssets(Context context, String fileName) {
		InputStream is = null;
		ByteArrayOutputStream out = null;
		String msg = null;
		try {
			is = context.getAssets().open(fileName);
			out = new ByteArrayOutputStream();
			int len = -1;
			byte[] bytes = new byte[1024 << 2];
			while ((len = is.read(bytes)) != -1) {
				out.write(bytes, 0, len);
			}
			msg = new String(out.toByteArray());
			LogUtils.d("deviceList", msg);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IOUtils.close(is, out);
		}
		return msg;
	}

	/**
	 * Copies the asset named file to the path dbfile, creating parent directories first; an
	 * existing target is overwritten, and errors are only printed.
	 */
	public static void copyBigDataBase(Context context, String file,
			String dbfile) {

		BufferedInputStream bis = null;
		OutputStream os = null;
		try {
			File dbFile = new File(dbfile);
			File parentFile = dbFile.getParentFile();
			if (parentFile != null) {
				parentFile.mkdirs();
			}
			bis = new BufferedInputStream(context.getAssets().open(file));
			os = new BufferedOutputStream(new FileOutputStream(dbFile));
			byte[] buf = new byte[1024];
			int len;
			while ((len = bis.read(buf)) != -1) {
				os.write(buf, 0, len);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {

			IOUtils.close(bis, os);

		}

	}

}
