package realm;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.util.*;

/**
 * Stand-in for a realm's server (a sign-in service), on this machine at the port of the property
 * realm.port. POST /join with a device name answers the realm's description, an empty name is
 * refused; POST /messages keeps and prints each message.
 */
public class RealmServer
{
	public final List<String> messages = Collections.synchronizedList (new ArrayList<> ());
	public final HttpServer http;

	public RealmServer (int port) throws IOException
	{
		http = HttpServer.create (new InetSocketAddress (InetAddress.getLoopbackAddress (), port), 0);
		http.createContext ("/join", exchange -> {
			boolean named = !body (exchange).isEmpty ();
			answer (exchange, named ? 200 : 403, named ? "{\"services\":{\"messages\":\"http://" + exchange.getRequestHeaders ().getFirst ("Host") + "/messages\"}}" : "no device");
		});
		http.createContext ("/messages", exchange -> {
			String message = body (exchange);
			messages.add (message);
			System.out.println ("realm received: " + message);
			answer (exchange, 200, "ok");
		});
		http.start ();
	}

	static String body (HttpExchange exchange) throws IOException
	{
		return new String (exchange.getRequestBody ().readAllBytes (), "UTF-8");
	}

	static void answer (HttpExchange exchange, int status, String text) throws IOException
	{
		exchange.sendResponseHeaders (status, 0);
		exchange.getResponseBody ().write (text.getBytes ("UTF-8"));
		exchange.close ();
	}

	public static void main (String[] args) throws IOException
	{
		System.out.println ("realm listening on " + new RealmServer (Integer.getInteger ("realm.port", 8090)).http.getAddress ());
	}
}
