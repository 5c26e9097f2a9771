/*
 * Checked exception declared by PersonalityModule's discovery requests; its four constructors
 * mirror Exception's and pass message and cause through unchanged.
 */
package jp.co.welrirel.personalityModule;

public class PersonalityModuleException extends Exception {

  private static final long serialVersionUID = 7694828547149497351L;

  public PersonalityModuleException(String message, Throwable cause) {
    super(message, cause);
  }

  public PersonalityModuleException(String message) {
    super(message);
  }

  public PersonalityModuleException(Throwable cause) {
    super(cause);
  }

  public PersonalityModuleException() {
    super();
  }

}
