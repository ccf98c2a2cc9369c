/*
 * Drives the plugin through the stub server's scripted console and checks the text it prints. Each
 * run call swaps System.in and System.out around one Server.main call on the rule's temporary
 * folder, and that folder lasts for the whole test method.
 */
package com.garvanix.loginmsg;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainClassTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String... lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(new String[] { folder.getRoot().getPath() });
		System.setOut(out);
		// Section signs become dollar signs so the expected strings stay plain ASCII.
		return printed.toString("UTF-8").replace('\u00A7', '$');
	}

	@Test
	public void defaultMessagesVersionAndDisable() throws Exception
	{
		String version = "[to Steve] $9LoginMSG$8 >> $aLoginMSG 0.0.1 is enabled.\n";
		assertEquals("[LoginMSG] successfully loaded version: 0.0.1\n$eSteve joined the game\n" + version + version
				+ "$eSteve left the game\n[LoginMSG] successfully disabled version: 0.0.1\n",
				run("join Steve", "Steve /loginmsg", "Steve /loginmsg author", "quit Steve", "stop"));
	}

	@Test
	public void setMessagesOnlyWithPermissionAndKeepThem() throws Exception
	{
		String refused = "[to Steve] $9LoginMSG$8 >> $cYou don't have access to this.\n";
		String bob = "$aBob&l&ABob \n$cBob \n";
		// Steve lacks lm.use and is refused twice; Alex has it, and CONSOLE passes every
		// permission check through the stub default.
		String printed = run("join Steve", "Steve /loginmsg login x", "Steve /loginmsg logout x", "join Alex lm.use",
				"Alex /loginmsg login &a%s&l&A%s", "CONSOLE /loginmsg logout &c%s", "join Bob", "quit Bob");
		assertTrue(printed.contains(refused + refused + "$eAlex joined the game\n"));
		assertTrue(printed.contains("$aSuccessfully set a new logout message.\n" + bob));
		// A second run on the same folder must still print Bob's custom messages, so they have to
		// outlast the first run.
		assertTrue(run("join Bob", "quit Bob").contains(bob));
	}
}
