/*
 * A command-line entry point that prints the ReleaseNotes.txt resource line by line when an
 * argument equals releasenotes, ignoring case. It prints usage when there are no arguments.
 */
package com.teltavel.gw.sdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MainClass {

	public static final String RELEASE_NOTES_ARG = "releasenotes";
	public static final String RELEASE_NOTES_FILE = "ReleaseNotes.txt";

	public static void main(String args[]) throws IOException {
		if (args.length == 0) {
			usage();
		}
		for (int i = 0; i < args.length; i++) {
			// Each matching argument prints the notes again, so "releasenotes RELEASENOTES" prints
			// them twice. Other arguments are ignored without a message.
			if (args[i].equalsIgnoreCase(RELEASE_NOTES_ARG)) {
				MainClass mainClass = new MainClass();
				mainClass.displayReleaseNotes();
			}
		}
	}

	public void displayReleaseNotes() {
		String line;
		try {
			// The notes are read from the root of the classpath, not from the working directory.
			BufferedReader in = new BufferedReader(new InputStreamReader(this.getClass().getResourceAsStream("/" + RELEASE_NOTES_FILE)));
			while ((line = in.readLine()) != null)
				System.out.println(line);
		} catch (IOException e) {
			System.out.println("IO Exception: " + e.getMessage());
		}
	}

	private static void usage() {
		System.out.println("Usage: java -jar <classname>.jar {releaseNotes}");
		System.out.println("Options:");
		System.out.println("releaseNotes - display the release notes.");
	}
}
