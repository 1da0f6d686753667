// Stand-in for the paper servers behind description's links (www.dropbox.com, papers.example), which
// cannot be reached from here: an HTTPS server on 127.0.0.1 that serves the files of one folder by
// the URL's decoded path, query ignored. Its TLS key is the JDK's default (-Djavax.net.ssl.keyStore).
package paperserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.net.ssl.SSLServerSocketFactory;

public class PaperServer {
    private final File root;
    private final ServerSocket socket;

    public PaperServer(File root, int port) throws IOException {
        this.root = root;
        socket = SSLServerSocketFactory.getDefault().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "paper-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> serve(client)).start();
            } catch (IOException ignored) {
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            String line = readLine(in);
            while (!readLine(in).isEmpty()) {
                // headers are not used
            }
            // the path runs up to the request line's last space: the JDK sends spaces in it raw
            String path = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' ')).split("\\?")[0];
            File file = new File(root, URLDecoder.decode(path.replace("+", "%2B"), "UTF-8"));
            if (!file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/pdf\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    public void stop() throws IOException {
        socket.close();
    }

    /** Serves the folder args[0] on port 443, or on args[1]. */
    public static void main(String[] args) throws Exception {
        new PaperServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 443);
        Thread.currentThread().join();
    }
}
