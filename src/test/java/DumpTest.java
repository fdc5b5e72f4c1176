/*
 * Runs dump.main on temporary files, capturing stdout, and checks that each byte prints as offset,
 * hex and unsigned decimal, with an error line per failing file.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DumpTest
{
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    String run(String... av)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // Restoring System.out in finally keeps a thrown exception from leaving later output
        // captured in this buffer.
        try { dump.main(av); } finally { System.setOut(old); }
        return out.toString();
    }

    @Test public void dumpsEachFileAndGoesOnPastMissingOne() throws Exception
    {
        File a = tmp.newFile(), b = tmp.newFile();
        Files.write(a.toPath(), new byte[] {0, (byte)0xff, 0x41});
        Files.write(b.toPath(), new byte[] {0x10});
        String missing = tmp.getRoot() + "/missing";
        // 0xff shows as 255, so bytes print unsigned; offsets restart at 0 for file b.
        assertEquals("0 0 0\n1 ff 255\n2 41 65\n"
            + "error: unable to open input file " + missing + "\n0 10 16\n",
            run(a.getPath(), missing, b.getPath()));
    }

    @Test public void readFailureGivesErrorLine()
    {
        // The expected line is the read error, not the open error, so this path opens but fails on
        // read.
        assertEquals("error: unable to read from file /proc/self/mem\n", run("/proc/self/mem"));
    }
}
