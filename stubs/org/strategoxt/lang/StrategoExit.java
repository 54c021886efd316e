// Stand-in for the Stratego runtime's exit signal: exit(n) unwinds to the program's start, which
// ends with status n.
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException
{
  private final int value;

  public StrategoExit(int value)
  {
    super("exit " + value);
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}
