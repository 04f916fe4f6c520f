// Stands in for the retired Poly web service (poly.googleapis.com): asset JSON and files served from a local folder.
package com.google.poly;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET /v1/assets/{id} answers folder/{id}/asset.json, with every "${BASE}" replaced by this
 * server's address; GET /files/{id}/{name} answers folder/{id}/{name}. Anything else is 404.
 */
public class PolyServer {

	private final File folder;
	private HttpServer server;

	public PolyServer(File folder) {
		this.folder = folder;
	}

	/** Listens on 127.0.0.1 at the given port (0: any free one) and returns the base URL. */
	public String start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		final String base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				byte[] body = null;
				if (path.contains("..")) {
					// nothing outside the folder
				} else if (path.startsWith("/v1/assets/")) {
					File json = new File(new File(folder, path.substring(11)), "asset.json");
					if (json.isFile()) body = new String(Files.readAllBytes(json.toPath()), "UTF-8").replace("${BASE}", base).getBytes("UTF-8");
				} else if (path.startsWith("/files/")) {
					File file = new File(folder, path.substring(7));
					if (file.isFile()) body = Files.readAllBytes(file.toPath());
				}
				int status = 200;
				if (body == null) {
					status = 404;
					body = "{\"error\":{\"code\":404,\"status\":\"NOT_FOUND\"}}".getBytes("UTF-8");
				}
				exchange.sendResponseHeaders(status, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return base;
	}

	public void stop() {
		if (server != null) server.stop(0);
	}

	/** Usage: PolyServer FOLDER [PORT] */
	public static void main(String[] args) throws IOException {
		String base = new PolyServer(new File(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("Serving " + args[0] + " at " + base);
	}
}
