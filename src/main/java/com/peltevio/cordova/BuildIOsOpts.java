/*
 * Collects the iOS signing and build options and turns them into command-line arguments. Options
 * are set through chained with... calls, usually starting from create(). toList first takes the
 * argument list from BuildOpts, then appends one --name=value entry for each option that is set.
 * Unset fields stay null or false and add nothing, so an object with no iOS options produces
 * exactly the parent's list.
 */
package com.peltevio.cordova;

import java.io.File;
import java.util.List;

public class BuildIOsOpts extends BuildOpts {

  private String codeSignIdentity;
  private File codeSignResourceRules;
  private String provisioningProfile;
  private String developmentTeam;
  private String packageType;
  /**
   * noSign defaults to false, so --noSign appears only after withNoSign(true).
   */
  private boolean noSign;
  /**
   * Null and an empty array both add no --buildFlag arguments.
   */
  private String[] buildFlag;

  /**
   * Static factory equivalent to the no-argument constructor, so a call chain can start without
   * new.
   */
  public static BuildIOsOpts create() {
    return new BuildIOsOpts();
  }

  /**
   * Name of the signing certificate, passed as --codeSignIdentity.
   *
   * @return {@link #codeSignIdentity}
   */
  public String getCodeSignIdentity() {
    return codeSignIdentity;
  }

  /**
   * @param codeSignIdentity The value is used to set the value of this option
   * @see #getCodeSignIdentity()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withCodeSignIdentity(String codeSignIdentity) {
    this.codeSignIdentity = codeSignIdentity;
    return this;
  }

  /**
   * Resource rules file, passed by its absolute path as --codeSignResourceRules.
   *
   * @return {@link #codeSignResourceRules}
   */
  public File getCodeSignResourceRules() {
    return codeSignResourceRules;
  }

  /**
   * @param codeSignResourceRules The value is used to set the value of this option
   * @see #getCodeSignResourceRules()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withCodeSignResourceRules(File codeSignResourceRules) {
    this.codeSignResourceRules = codeSignResourceRules;
    return this;
  }

  /**
   * Name of the provisioning profile, passed as --provisioningProfile.
   *
   * @return {@link #provisioningProfile}
   */
  public String getProvisioningProfile() {
    return provisioningProfile;
  }

  /**
   * @param provisioningProfile The value is used to set the value of this option
   * @see #getProvisioningProfile()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withProvisioningProfile(String provisioningProfile) {
    this.provisioningProfile = provisioningProfile;
    return this;
  }

  /**
   * Development team, passed as --developmentTeam.
   *
   * @return {@link #developmentTeam}
   */
  public String getDevelopmentTeam() {
    return developmentTeam;
  }

  /**
   * @param developmentTeam The value is used to set the value of this option
   * @see #getDevelopmentTeam()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withDevelopmentTeam(String developmentTeam) {
    this.developmentTeam = developmentTeam;
    return this;
  }

  /**
   * Package type for code signing, passed as --packageType.
   *
   * @return {@link #packageType}
   */
  public String getPackageType() {
    return packageType;
  }

  /**
   * @param packageType The value is used to set the value of this option
   * @see #getPackageType()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withPackageType(String packageType) {
    this.packageType = packageType;
    return this;
  }

  /**
   * If set, --noSign is added to the command.
   *
   * @return {@link #noSign}
   */
  public boolean isNoSign() {
    return noSign;
  }

  /**
   * @param noSign The value is used to set the value of this option
   * @see #isNoSign()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withNoSign(boolean noSign) {
    this.noSign = noSign;
    return this;
  }

  /**
   * Custom build flags, each passed as its own --buildFlag.
   *
   * @return {@link #buildFlag}
   */
  public String[] getBuildFlag() {
    return buildFlag;
  }

  /**
   * @param args The value is used to set the value of this option
   * @see #getBuildFlag()
   * @return {@code this} (useful for chain method calls)
   */
  public BuildIOsOpts withBuildFlag(String ...args) {
    // The varargs array is stored as given, not copied. withBuildFlag() with no arguments stores
    // an empty array, and a later call replaces the earlier flags instead of adding to them.
    this.buildFlag = args;
    return this;
  }

  @Override
  public List<String> toList() {
    // This list from BuildOpts is appended to in place, so it must be modifiable, and the parent's
    // entries always come before the iOS ones.
    List<String> commands = super.toList();
    // Values are concatenated without quoting or escaping, so an empty string still emits
    // --codeSignIdentity= with nothing after it.
    if (codeSignIdentity != null) commands.add("--codeSignIdentity=" + codeSignIdentity);
    // The path is made absolute when toList runs; for example, a File named rules.plist, with the
    // working directory /work, yields --codeSignResourceRules=/work/rules.plist.
    if (codeSignResourceRules != null) commands.add("--codeSignResourceRules=" + codeSignResourceRules.getAbsolutePath());
    if (provisioningProfile != null) commands.add("--provisioningProfile=" + provisioningProfile);
    if (developmentTeam != null) commands.add("--developmentTeam=" + developmentTeam);
    if (packageType != null) commands.add("--packageType=" + packageType);
    if (noSign) commands.add("--noSign");
    if (buildFlag != null) {
      // Each flag becomes a separate argument in array order. For example, withBuildFlag("-a",
      // "-b") yields --buildFlag=-a then --buildFlag=-b, and a null element would yield
      // --buildFlag=null.
      for (String flag : buildFlag) {
        commands.add("--buildFlag=" + flag);
      }
    }

    return commands;
  }
}
