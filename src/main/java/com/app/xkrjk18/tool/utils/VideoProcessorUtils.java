/*
 * Copies samples from a media file's tracks whose MIME type starts with a prefix into a new MPEG-4
 * file without re-encoding. A private helper writes a Bitmap as a JPEG file. splitAudioFile opens
 * the input with MediaExtractor and selects matching tracks. It hands each such track's format to
 * a new MediaMuxer and starts it. It then copies samples in file order until none remain, and
 * finally stops and releases.
 */
package com.app.xkrjk18.tool.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoProcessorUtils
{
	
	//保存图片
	private static void savePicFile(Bitmap b, String strFileName)throws IOException
	{
		// A null bitmap writes nothing and returns without error.
		if(b == null)
		{
			return;
		}
		File file = new File(strFileName);
		if(!file.exists())
		{
			file.createNewFile();
		}
		FileOutputStream fos = new FileOutputStream(file);
		b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		fos.flush();
		fos.close();
	}

    @SuppressLint("WrongConstant")
	public static boolean splitAudioFile(String inPutFile, String outPutFile)throws IOException
    {      
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(inPutFile);
        int trackCount = extractor.getTrackCount();
        // Set up muxer
        MediaMuxer muxer = null;
        int dstAudioTrack = -1;
        for (int i = 0; i < trackCount; ++i) {
            MediaFormat format = extractor.getTrackFormat(i); 
            String mime = format.getString(stringDecrypt("", 0));
            if(mime.startsWith(stringDecrypt("", 0))){
                extractor.selectTrack(i);
               muxer = new MediaMuxer(outPutFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
               // The extractor's format is added as is, so samples pass through undecoded;
               // MediaMuxer requires every track to be added before start.
               dstAudioTrack= muxer.addTrack(format);
               muxer.start();
            }
        }
        // With no matching track, false is returned before any sample is read.
        if(muxer == null)
		{
			return false;
        }
		MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = 0;
        // Each sample must fit in this 500 * 1024 = 512000 byte buffer.
        ByteBuffer buffer = ByteBuffer.allocate(500 * 1024);
        while (true) {
            int sampleSize = extractor.readSampleData(buffer, 0);
            // readSampleData returns a negative size once samples run out; a zero size also ends
            // the loop here.
            if (sampleSize > 0) {
                bufferInfo.offset = 0;
                bufferInfo.size = sampleSize;
                // Copying each sample's flags and timestamp keeps key frames and timing in the
                // output.
                bufferInfo.flags = extractor.getSampleFlags();
                bufferInfo.presentationTimeUs = extractor.getSampleTime();
				muxer.writeSampleData(dstAudioTrack,buffer,bufferInfo);
                extractor.advance();
            }else{
                break;
            }
        }
        extractor.release();
        // The muxer is stopped before release, since stop finishes writing the file.
        muxer.stop();
        muxer.release();
       return true;
    }

	// Decodes hex digit pairs, then undoes a chained XOR keyed by the given number
	public static String  stringDecrypt(String string, int key){
		try{
			int length = string.length() / 2;
			char[] charArray = string.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; ++i) {
				bytes[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
			}
			byte mask = (byte)(key ^ '=');
			bytes[0] = (byte)('g' ^ bytes[0]);
			for (int i = 1; i < length; ++i) {
				bytes[i] = (byte)(bytes[i - 1] ^ bytes[i] ^ mask);
			}
			return new String(bytes, "");
		}catch(Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
