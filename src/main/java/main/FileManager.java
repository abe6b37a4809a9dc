package main;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

/**
 * 各種ファイル処理のモジュールクラス
 */
public class FileManager {
	
	private static final String YOMIKOMI_TXT_FILE_PATH = "data/読み込み.txt";

	/*
	 * privateコンストラクタ
	 */
	private FileManager(){ }
	
	/**
	 * 指定されたディレクトリ配下のディレクトリのみ取得できる
	 * FileFilterを返す
	 * @return FileFilter
	 */
	public static FileFilter getDirOnlyFilter(){
		return new FileFilter(){

			@Override
			public boolean accept(File file) {
				if(file.isDirectory() == true){
					return true;
				}else{
					return false;
				}
			}
			
		};
	}
	
	/**
	 * 画像をロードします。
	 * @param fileName ファイル名
	 * @return 画像
	 */
	public static Image loadImage(String fileName){
		return loadBufferedImage(fileName);
	}
	
	/**
	 * 画像をロードする
	 * @param fileName ファイル名
	 * @return 画像
	 */
	public static BufferedImage loadBufferedImage(String fileName){
		BufferedImage readImage = null;
		try{
			readImage = ImageIO.read(new File(fileName));
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, "読み込み失敗\n" + fileName);
			e.printStackTrace();
		}

		return readImage;
	}
	
	/**
	 * 与えられた画像をリサイズされた画像にして返す
	 * @param image リサイズする画像
	 * @param resizeW リサイズ後の横幅
	 * @param resizeH リサイズ後の縦幅
	 * @return リサイズされた画像
	 */
	public static Image resizeImage(BufferedImage image, int resizeW, int resizeH){
		BufferedImage resizeImage;
		//ARGBでリサイズする
		resizeImage = new BufferedImage(resizeW, resizeH, BufferedImage.TYPE_INT_ARGB);
		resizeImage.getGraphics().drawImage(
				image.getScaledInstance(resizeW,  resizeH,  Image.SCALE_AREA_AVERAGING), 0, 0, resizeW, resizeH, null);
		
		return resizeImage;
	}
	
	/**
	 * 指定ファイルからImageを読み込み、指定サイズにリサイズした画像を返す
	 * @param fileName 読み込みたいファイル名
	 * @param resizeW リサイズ後の横幅
	 * @param resizeH リサイズ後の縦幅
	 * @return リサイズした画像(読み込みに失敗した場合はnull)
	 */
	public static Image loadResizedImage(String fileName, int resizeW, int resizeH){
		BufferedImage originImage = loadBufferedImage(fileName);
		if(originImage == null){
			return (null);
		}
		return resizeImage(originImage, resizeW, resizeH);
	}
	
	/**
	 * アニメーション画像を読み込み、しかも分割もする
	 * @param fileName ファイル名
	 * @param x 横何分割
	 * @param y 縦何分割
	 * @return　画像たち(読み込みに失敗した場合はnull)
	 */
	public static Image[] loadImage(String fileName, int x, int y){
		BufferedImage readImage = loadBufferedImage(fileName);
		if(readImage == null){
			return (null);
		}
		int width = readImage.getWidth();
		int height = readImage.getHeight();

		// Returns an array of x*y frames.
		int animeLength = x * y;
		Image[] anime = new Image[animeLength];
		for (int i = 0; i < y; i++) {
			for (int j = 0; j < x; j++) {
				// Frame index is row-major: with x=4, y=2 the frame at column 1, row 1 is
				// anime[5]. Frame size uses integer division, so a 130-pixel width split 4 ways
				// gives 32-pixel frames and drops the last 2 pixels.
				anime[i * x + j] = readImage.getSubimage(width * j / x, i
						* height / y, width / x, height / y);
			}
		}
		return anime;
	}
	
	/**
	 * アニメーション画像を読み込み、分割し、リサイズする
	 * @param fileName ファイル名
	 * @param x 横何分割
	 * @param y 縦何分割
	 * @param resizeW リサイズしたい幅
	 * @param resizeH　リサイズしたい縦幅
	 * @return　画像たち(読み込みに失敗した場合はnull)
	 */
	public static Image[] loadImage(String fileName, int x, int y,
			int resizeW, int resizeH) {
		BufferedImage readImage = loadBufferedImage(fileName);
		if(readImage == null){
			return (null);
		}
		int width = readImage.getWidth();
		int height = readImage.getHeight();

		int animeLength = x * y;
		Image[] anime = new Image[animeLength];
		for (int i = 0; i < y; i++) {
			for (int j = 0; j < x; j++) {
				BufferedImage img = readImage.getSubimage(width * j / x, i
						* height / y, width / x, height / y);
				
				//リサイズする
				anime[i * x + j] = resizeImage(img, resizeW, resizeH);
			}
		}
		return anime;
	}
	
	
	/**
	 * 指定したImageをアルファ値つきで返す
	 * @param img イメージ
	 * @param alpha 透過にする色
	 * @return 指定色を透過にした画像
	 */
	public static Image getAlphaImage(Image img, Color alpha){
		if(img == null){
			return (null);
		}
		
		//画像からピクセルを取ってくる
		int width = img.getWidth(null);
		// Sizes are read with a null observer, so an image that is not fully loaded yet can give
		// -1 here.
		int height = img.getHeight(null);
		int []pixel = new int[width * height];
		PixelGrabber pg = new PixelGrabber(img, 0, 0, width, height, pixel, 0, width);
		
		try{
			pg.grabPixels();
		}catch(InterruptedException e){
			// An interrupted grab returns null, the same as a null input image.
			return (null);
		}
		
		//指定された色以外はそのまま、指定された色(alpha)だけ、透過にする
		int color = alpha.getRGB();
		for(int i=0; i < width * height; ++i){
			if(pixel[i] == color){
				// Clearing the top 8 bits sets alpha to zero and keeps RGB, so only pixels exactly
				// equal to the given ARGB colour, alpha included, become transparent.
				pixel[i] = pixel[i] & 0xffffff;
			}
		}
		
		//画像作成
		Image alphaImage = Toolkit.getDefaultToolkit().createImage(
									new MemoryImageSource(width, height, pixel, 0, width));
		
		return (alphaImage);
	}
	
	/**
	 * ファイルを1つコピーする
	 * txtファイルはWindows-31Jで読み込みUTF-8で書き込む(コピー先が既にある場合は何もしない)
	 * @param srcPath 元ファイルのパス
	 * @param destPath 先ファイルのパス
	 */
	public static void copyTransfer(String srcPath, String destPath) throws IOException{
		
		//拡張子で判別
		//ファイルならTransfer
		//テキストならBufferredReaderなどを用いて
		String suffix = getSuffix(srcPath);
		if(suffix.equals("txt")){
			//読み込み
			File destFile = new File(destPath);
			// createNewFile returns false when the destination already exists, so an existing txt
			// is left untouched and never overwritten.
			if(destFile.createNewFile() == true){
			// Source text is read as Windows-31J and written back as UTF-8 with empty lines
			// dropped, since read skips them.
			ArrayList<String> t = FileManager.read(new File(srcPath), "Windows-31J");
			//書き込み
			FileManager.write(destFile, false, t);
			}
		}else{
			// Non-txt files are copied byte for byte and any existing destination is overwritten.
			FileChannel srcChannel = new FileInputStream(srcPath).getChannel();
			FileChannel destChannel = null;
			try{
				// The source is closed even when the destination cannot be opened.
				destChannel = new FileOutputStream(destPath).getChannel();
				// transferTo is called once with the full size.
				srcChannel.transferTo(0, srcChannel.size(), destChannel);
			}finally{
				srcChannel.close();
				if(destChannel != null){
					destChannel.close();
				}
			}
		}
		
	}
	
	/**
	 * ディレクトリごとコピー
	 * txtファイル限定で読み込み用テキストにも追加
	 * @param srcDir　元フォルダ
	 * @param destDir 新フォルダ
	 * @param yomikomiWriteData コピーしたtxtファイルのパスを追加するリスト
	 * @return 全てコピーできたかどうか
	 */
	public static boolean copyDirectory(File srcDir, File destDir, ArrayList<String> yomikomiWriteData){
		//コピー先フォルダがなければ作成する
		destDir.mkdir();
		
		//コピー元フォルダから取得したファイルを順にコピーする
		try {
			// listFiles returns null when srcDir is not a readable directory, and the loop would
			// then throw.
			File[] files = srcDir.listFiles();
			for(File srcFile : files) {
				String destFilePath = destDir.getPath() + "/" + srcFile.getName();
				// A subdirectory is copied with everything in it.
				if(srcFile.isDirectory()){
					if(!copyDirectory(srcFile, new File(destFilePath), yomikomiWriteData)){
						return false;
					}
					continue;
				}
                //コピーし、txtファイルならパスを追加する
				copyTransfer(srcFile.getPath(), destFilePath);
				// A txt file's path is recorded even when copyTransfer skipped it because it
				// already existed.
				if(getSuffix(srcFile.getName()).equals("txt")){
					// The regex matches one backslash; replacing each with "/" keeps stored paths
					// uniform across platforms.
					yomikomiWriteData.add(destFilePath.replaceAll("\\\\", "/"));
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * ファイル名を渡すと、その拡張子部分だけを返してくれる.
	 * "."がない場合はファイル名をそのまま返す
	 */
	public static String getSuffix(String fileName) {
		// ファイル名がnullだったらnullを返す
		if (fileName == null) {
			return null;
		}

		// 最後の"."の位置
		int point = fileName.lastIndexOf(".");
		// With no dot the whole name is returned, so a file named "txt" counts as a txt file.
		if (point != -1) {
			return fileName.substring(point + 1);
		}
		return fileName;
	}
	
	/**
	 * 読み込みデータの譜面取得
	 * @return 譜面のパス(読み込みに失敗した場合はnull)
	 */
	public static ArrayList<String> getScoreTxtPath(){
		ArrayList<String> dataArray = new ArrayList<String>();
		BufferedReader reader = null;//ストリーム宣言
		String line = "";//1行読み込みに使う
		String oneWard = new String();//1文字目の判定を行う

		try{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(
					YOMIKOMI_TXT_FILE_PATH), "UTF-8"));
			
			//1行ずつ読み込み
			while((line = reader.readLine()) != null){
				// Empty lines are skipped before substring(0, 1), which would throw on an empty
				// string.
				if(line.isEmpty()){
					continue;
				}
				oneWard = line.substring(0, 1);//1文字目を取得
				// Only lines starting with "d" are kept; on a read error null is returned.
				if(oneWard.equals("d")){
					//1文字目が指定のものならば
					dataArray.add(line);
				}
			}

		}catch(IOException e){
			//例外発生
			System.out.println("エラー発生");
			JOptionPane.showMessageDialog(null, "ファイルの読み込みに失敗しました.\n"
					+ YOMIKOMI_TXT_FILE_PATH);
			return null;
	
		}catch(NumberFormatException e){
			//数値への変換ができない
			System.out.println("エラー発生");
		}finally{
			//必ず実行されるfinally
			try{
				if(reader != null){
					reader.close();
				}
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		
		return dataArray;
	}
	
	/**
	 * 指定した文字コードのテキストファイルを
	 * 一行づつ ArrayListに格納し返します．空行は飛ばします．
	 * 
	 * @param file 読み込むファイル
	 * @param code 文字コード
	 * @return 読み込んだ行(読み込みに失敗した場合はnull)
	 */
	public static ArrayList<String> read(File file, String code) {
		final ArrayList<String> dataList = new ArrayList<String>();
		BufferedReader reader = null;

		try {
			// ファイル読み込み
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(file), code));
			String line;

			// Only completely empty lines are skipped; lines of spaces are kept.
			while ((line = reader.readLine()) != null) {
				if(line.equals("")){
					continue;
				}else{
					dataList.add(line);
				}
			}

		} catch (FileNotFoundException fnfe) {
			// 見つからなかった場合
			JOptionPane.showMessageDialog(null, "指定されたファイル\n["
					+ file.getAbsolutePath() + "]\nが見つかりません");
		} catch (IOException ioe) {
			JOptionPane.showMessageDialog(null, "ファイルの読み込みに失敗しました.");
			// Other read failures return null, so callers must check for both an empty list and
			// null.
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
					JOptionPane.showMessageDialog(null, "ファイルクローズエラー:\n"
							+ file.getPath());
					ioe.printStackTrace();
				}
			}
		}

		return dataList;

	}


	/**
	 * UTF-8で保存されたテキストファイルを
	 * 一行づつ ArrayListに格納し返します．
	 * 
	 * @param file 読み込むファイル
	 * @return 読み込んだ行
	 */
	public static ArrayList<String> read(File file) {
		return FileManager.read(file, "UTF-8");
	}


	
	/**
	 * 文字データをテキストファイルに保存します
	 * 
	 * @param file 書き込み先ファイル
	 * @param append 追記するかどうか
	 * @param writeData 書き込む行
	 * @return 書き込みに成功したかどうか
	 */
	public static boolean write(File file, boolean append, ArrayList<String> writeData) {
		PrintWriter writer = null;

		try {
			// PrintWriterオブジェクト作成
			writer = new PrintWriter(new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(
							file, append), "UTF-8")));

			// writeDataのなかのデータをすべて書き込み
			for (String data : writeData) {
				writer.println(data);
			}
			// PrintWriter keeps write errors to itself; checkError flushes and reports them.
			return !writer.checkError();

		} catch (NullPointerException npe) {
			// 書き込み失敗
			return false;
		} catch (FileNotFoundException fnfe) {
			JOptionPane.showMessageDialog(null, "指定されたファイル\n["
					+ file.getAbsolutePath() + "]が見つかりません.");
			return false;
		} catch (UnsupportedEncodingException e) {
			JOptionPane.showMessageDialog(null, "ファイル書き込みエラー： "
					+ e.getMessage() + "\n" + file.getPath());
			return false;
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}
	
	/**
	 * Returns the first line as UTF-8; null if the file is empty, and an empty string if opening
	 * or reading fails.
	 */
	public static String readTxtFirstLine(String fileName){
		String ret = new String();

		BufferedReader reader = null;//ストリーム宣言

		try{

			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(fileName), "UTF-8"));
			//1行読み込み
			ret = reader.readLine();

		} catch (FileNotFoundException fnfe) {
			// 見つからなかった場合
			JOptionPane.showMessageDialog(null, "指定されたファイル\n["
					+ fileName + "]\nが見つかりません");
		} catch (IOException ioe) {
			JOptionPane.showMessageDialog(null, "ファイルの読み込みに失敗しました.");
		} finally {
			try {
				if(reader != null){
					reader.close();
				}
			} catch (IOException ioe) {
				JOptionPane.showMessageDialog(null, "ファイルクローズエラー:\n"
						+ fileName);
				ioe.printStackTrace();
			}
		}

		return ret;
	}
}
