/*
 * Unit tests of BuildIOsOpts.toList(). The iOS options become "--name=value" strings, a true
 * noSign gives a bare "--noSign", and each build flag gives its own "--buildFlag=" entry. A second
 * call gives the same five items, and no options give exactly a plain BuildOpts list.
 */
package com.peltevio.cordova;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class BuildIOsOptsTest {

  @Test
  public void givesTheIosArgumentsAfterTheParents() {
    BuildIOsOpts opts = BuildIOsOpts.create()
        .withCodeSignIdentity("iPhone Distribution")
        .withProvisioningProfile("jambi-qr")
        .withNoSign(true)
        .withBuildFlag("-quiet", "-UseModernBuildSystem=0");
    assertEquals(Arrays.asList("--codeSignIdentity=iPhone Distribution",
        "--provisioningProfile=jambi-qr", "--noSign", "--buildFlag=-quiet",
        "--buildFlag=-UseModernBuildSystem=0"), opts.toList());
    // a second call starts again from the parent's list
    assertEquals(5, opts.toList().size());
  }

  @Test
  public void noOptionsGiveExactlyTheParentsList() {
    assertEquals(new BuildOpts().toList(), BuildIOsOpts.create().withBuildFlag().toList());
  }
}
