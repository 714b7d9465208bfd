package com.peltara.scan.file.zip;

import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;
import com.peltara.scan.ScannerException;
import com.peltara.scan.file.BasicScannableFile;
import com.peltara.androidcommons.util.IOUtils;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The ZipValidationHeuristic checks the end of central directory record,
 * the central directory file headers and the local file headers of a zip
 * for negative or out of range values and for mismatches between the
 * central directory and the local file headers.
 */
public class ZipValidationHeuristic extends PrioritizedHeuristic implements IHeuristic
{
	private static final Logger LOG = LoggerFactory.getLogger(ZipValidationHeuristic.class);
	
	public ZipValidationHeuristic()
	{
		super(1);
	}

	/**
	 * Checks the EOCD fields, then walks every central directory entry and compares it with the
	 * local header it points to; the first problem found is thrown. A test against
	 * 0xFFFFFFFF80000000L matches only when bits 31 to 63 are all set, as in a sign-extended
	 * negative int.
	 */
	public static void checkCentralDirectory(RandomAccessFile raf, EndOfCentralDirectory eocd) 
	throws IOException
	{
		//negative 16 bit entry count in the eocd
		if((eocd.getEntryCount()&0x8000) == 0x8000){
			throw new ZipAnomalyDetected(1,"", 0x06054b50, eocd.localOffset);
		}
		
		//negative 32 bit values in the eocd 
		if(((eocd.getCentralDirectorySize() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L) || 
		   ((eocd.getCentralDirectoryOffset() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L)){
			throw new ZipAnomalyDetected(1,"", 0x06054b50, eocd.localOffset);
		}
		
		//negative 16 bit value in the eocd 
		int comment_len = eocd.headerBuffer.getShort(20);
		// Offset 20 of the record is the comment length.
		if((comment_len&0x8000) == 0x8000){
			throw new ZipAnomalyDetected(1,"", 0x06054b50, eocd.localOffset);
		}	
			
		raf.seek(eocd.getCentralDirectoryOffset());
		
		for(int i = 0; i < eocd.getEntryCount(); i++){
			
			// Each header is read from the current position, which the end of the loop restores.
			CentralDirectoryFileHeader cdfh = new CentralDirectoryFileHeader(raf);
			long file_length = raf.length();

			
			//negative or out of range values in the cdfh 
			if (((cdfh.getCompressedSize() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L) || 
				(cdfh.getCompressedSize() > file_length) || 
				((cdfh.getFileNameLength() & 0x8000) == 0x8000) ||
				((cdfh.headerBuffer.getShort(30) & 0x8000) == 0x8000) ||
				((cdfh.headerBuffer.getShort(32) & 0x8000) == 0x8000) ){
				
				// Offsets 30 and 32 of a central directory header hold the extra field and file
				// comment lengths.
				throw new ZipAnomalyDetected(1,"", 0x02014b50, cdfh.localOffset);
			}
			
			// Remember the position after this central header, so the loop resumes at the next one
			// after visiting the local header.
			long pos = raf.getFilePointer();
			raf.seek(cdfh.getLocalHeaderOffset());
			
			LocalFileHeader lfh = new LocalFileHeader(raf);
			file_length = raf.length();
			
			//negative or out of range values in the lfh 
			if ((lfh.getCompressedSize() > file_length) ||
				((lfh.getFileNameLength()&0x8000) == 0x8000) ||
				((lfh.headerBuffer.getShort(28)&0x8000) == 0x8000) || 
				((lfh.getCompressedSize() & 0xFFFFFFFF80000000L) == 0xFFFFFFFF80000000L) ){
				// Offset 28 of a local header holds the extra field length.
				throw new ZipAnomalyDetected(1,"", 0x04034b50, lfh.localOffset);
			}
			
			// With a data descriptor the local sizes may not be the real ones, so they are
			// compared only without it; name lengths must always match.
			if(!lfh.hasDataDescriptor()){

				if(lfh.getCompressedSize() != cdfh.getCompressedSize()){
                    throw new ZipAnomalyDetected(10,
                    		                     "", 
                    		                     0x04034b50,
                    		                     lfh.localOffset);
				}
			} 
			
			if(lfh.getFileNameLength() != cdfh.getFileNameLength()){
				throw new ZipAnomalyDetected(10,
						 "",
						 0x04034b50,
						 lfh.localOffset);				
			}			
			
			raf.seek(pos);
		}
		

	}
	

	@Override
	public void evaluate(IScannableResource scanres,
			IScanContext ctx) throws ScannerException 
	{
		
		try {
		
			RandomAccessFile raf = ((BasicScannableFile)scanres).openRandomFile("r");
			long file_length;
			long minpos;
			
			try {
				//check to see that the End of Central Directory signature can be seen
				
				//the end of central directory record is at least 22 bytes long and
				//may be followed by a comment of up to 0xFFFF bytes
				long step = 22;
				
				file_length = raf.length();
				
				// Probes stay at or above minpos. Example: for a 1,000,000-byte file, minpos is
				// 934,443; for 65,557 bytes or fewer it is 0.
				minpos = file_length-(0xFFFF+22);
				if (minpos < 0){
					minpos = 0;
				}
				
				do {
					// The first probe is 22 bytes from the end, where a record with no comment
					// would start; after that the search moves back one byte at a time.
					file_length = file_length-step;
					
					if (file_length < minpos){
						throw new IOException("No end of central directory signature found.");
					}
					
					raf.seek(file_length);
					
					// readInt is big-endian, while zip signatures are stored little-endian.
					if (Integer.reverseBytes(raf.readInt()) == 0x06054b50){
						break;
					}
					
					step = 1;
					
				}while(true);
				
				// Rewind to the signature so the record is read whole.
				raf.seek(file_length);
				EndOfCentralDirectory eocd = new EndOfCentralDirectory(raf);
				
				checkCentralDirectory(raf, eocd);				
				
			}finally {
				IOUtils.closeQuietly(raf);
			}
			
		}catch(ZipAnomalyDetected za){			
			// Anomalies are reported through the scan context rather than failing the scan; other
			// I/O errors, including a missing signature, become ScannerException.
			za.report(scanres, ctx, this);
			
		}catch(IOException io){			
			throw new ScannerException(io);
		}
	}
	
	@Override
	public int getPriority()
	{
		return 3;
	}

	@Override
	public boolean isOverridable() 
	{
		return true;
	}
}
