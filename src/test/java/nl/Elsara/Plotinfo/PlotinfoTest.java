/*
 * Runs the plug-in end to end through the stub server's main loop. Each test feeds typed lines on
 * standard input and checks how the printed output ends. Every run starts a new server with region
 * plot1 from 0,0,0 to 15,255,15, the operator Admin at 3,64,3 and Steve at 5,64,5, so both stand
 * on plot1. Lines shaped as [name] text are messages sent to that player, and the plug-in's
 * replies, § colour codes included, are matched exactly.
 */
package nl.Elsara.Plotinfo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class PlotinfoTest {
	static final String NO_OWNER = "[Steve] §3Er is op dit moment geen eigenaar van dit plot§3.\n";
	static final String NO_MEMBER = "[Steve] §c§3Er is op dit moment geen mede-eigenaar van dit plot§3.\n";

	/** Types the lines into the stand-in server, with Admin, an operator, and Steve on plot1. */
	static void ends(String expected, String... lines) throws Exception {
		String input = "region plot1 0 0 0 15 255 15\njoin Admin 3 64 3 op\njoin Steve 5 64 5\n" + String.join("\n", lines);
		// The real System.out is kept so the finally block can restore it; otherwise a failing run
		// would leave later tests printing into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// main returns once the typed input runs out, after calling onDisable.
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String output = printed.toString("UTF-8");
		// Only the ending is compared, so earlier output such as join-time text is ignored; the
		// whole output is the failure message.
		assertTrue(output, output.endsWith(expected));
	}

	@Test
	public void loadsWithWorldGuardAndPlotinfoListsEveryOwnerAndMember() throws Exception {
		// plot2 covers only Steve's block 5,64,5, so he stands in two regions, and the expected
		// lists are plot1's.
		ends("[Steve] §3De eigenaar van dit plot is:§b Admin,§b Steve§3.\n[Steve] §3De mede-eigenaar van dit plot is:§b Steve§3.\n",
				"Admin /addowner Admin", "Admin /addowner Steve", "Admin /addmember Steve", "region plot2 5 64 5 5 64 5", "Steve /plotinfo");
	}

	@Test
	public void addmember() throws Exception {
		ends("[Admin] §3Speler §bSteve§3 is nu een mede-eigenaar van: §bplot1§3!\n" + NO_OWNER + "[Steve] §3De mede-eigenaar van dit plot is:§b Steve§3.\n",
				"Admin /addmember Steve", "Steve /plotinfo");
	}

	@Test
	public void addowner() throws Exception {
		ends("[Admin] §3Speler §bSteve§3 is nu een eigenaar van: §bplot1§3!\n[Steve] §3De eigenaar van dit plot is:§b Steve§3.\n" + NO_MEMBER,
				"Admin /addowner Steve", "Steve /plotinfo");
	}

	@Test
	public void removememberLeavesAPlotWithoutMembers() throws Exception {
		ends("[Admin] §3Speler §bSteve§3 is nu geen mede-eigenaar meer van: §bplot1§3!\n" + NO_OWNER + NO_MEMBER,
				"Admin /addmember Steve", "Admin /removemember Steve", "Steve /plotinfo");
	}

	@Test
	public void removeownerLeavesAPlotWithoutOwners() throws Exception {
		ends("[Admin] §3Speler §bSteve§3 is nu geen eigenaar meer van: §bplot1§3!\n" + NO_OWNER + NO_MEMBER,
				"Admin /addowner Steve", "Admin /removeowner Steve", "Steve /plotinfo");
	}

	@Test
	public void changesNeedAnOperatorANameAPlotAndAnOnlinePlayer() throws Exception {
		for (String change : new String[] {"addmember", "addowner", "removemember", "removeowner"}) {
			// Steve is no operator, so the change is refused and plot1 stays without owners or
			// members.
			ends("[Steve] §cJe hebt geen juiste permissies!\n" + NO_OWNER + NO_MEMBER, "Steve /" + change + " Steve", "Steve /plotinfo");
			ends("[Admin] §cGebruik: /" + change + " SPELER\n", "Admin /" + change);
			// The second join moves Admin to x 16, one past plot1's edge at 15, so he stands in no
			// region.
			ends("[Admin] §cJe bevind je momenteel niet op een plot!\n[Admin] §cJe bevindt je momenteel niet op een plot!\n",
					"join Admin 16 64 3 op", "Admin /plotinfo", "Admin /" + change + " Steve");
			// Alex never joined, so no online player has that name.
			ends("[Admin] Deze speler is niet online!\n" + NO_OWNER + NO_MEMBER, "Admin /" + change + " Alex", "Steve /plotinfo");
		}
	}

	@Test
	public void anOwnerWhoWentOfflineStillShowsByName() throws Exception {
		// quit only leaves the online map; the known map still gives Admin's name from his UUID.
		ends("[Steve] §3De eigenaar van dit plot is:§b Admin§3.\n" + NO_MEMBER, "Admin /addowner Admin", "quit Admin", "Steve /plotinfo");
	}
}
