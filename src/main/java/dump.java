/*
 * Handles each command-line path in turn with its own buffered stream, restarting offsets at zero
 * for every file; an open or read failure prints an error line and moves on to the next path.
 */
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

// Prints each byte of the given files as: offset, hex value, decimal value

public class dump
{
    public static void main(String av[])
    {
        // open file
        for(int fileindex=0; fileindex<av.length; fileindex++)
        {
            try(FileInputStream ifile = new FileInputStream(av[fileindex]))
            {
                BufferedInputStream in = new BufferedInputStream(ifile);
            
                // dump it        
                int i=0,r;
                // read returns 0 to 255 for each byte and -1 only at end of file, so a 0xFF byte
                // prints as ff 255 instead of ending the loop.
                while((r=in.read())!=-1)
                {
                    System.out.println(""+i+" "+Integer.toHexString(r)+" "+r);
                    i++;
                }
                in.close();
            }
            catch(FileNotFoundException e)
            {
                System.out.println("error: unable to open input file "+av[fileindex]);
            }
            catch(IOException e)
            {
                System.out.println("error: unable to read from file "+av[fileindex]);
            }
        } // end of files
    }
}
