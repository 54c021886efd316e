// Stand-in for the Stratego library's process-wide state: open streams, hashtables, dynamic rules,
// this process's pid and the exit statuses of the children that fork ran.
package org.strategoxt.stratego_lib;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

final class Sys
{
  /** Open streams by number: a BufferedReader or a PrintStream; 0, 1 and 2 are stdin, stdout, stderr. */
  static final Map<Integer, Object> streams = new HashMap<>();
  static int lastStream = 2;

  /** Hashtables by number, as Hashtable(n) terms name them. */
  static Map<Integer, Map<IStrategoTerm, IStrategoTerm>> tables = new HashMap<>();
  static int lastTable;

  /** Dynamic rules: for each rule name its scopes, innermost first; a null value undefines a key. */
  static Map<IStrategoTerm, Deque<Map<IStrategoTerm, IStrategoTerm>>> rules = new HashMap<>();

  /** The pid of the running (possibly forked) process, and the exit status of each forked child. */
  static long pid = ProcessHandle.current().pid();
  static long lastPid = pid;
  static final Map<Long, Integer> children = new HashMap<>();

  /** A string's value, any other term as ATerm text. */
  static String text(IStrategoTerm term)
  {
    String value = term == null ? null : Lib.string(term);
    return value != null ? value : String.valueOf(term);
  }

  static IStrategoTerm stream(ITermFactory factory, int number)
  {
    return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(number));
  }

  /** The reader or PrintStream of a Stream(n) term, or null. */
  static Object stream(IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL
        || !"Stream".equals(((IStrategoAppl)term).getConstructor().getName()) || term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    int number = ((IStrategoInt)term.getSubterm(0)).intValue();
    switch(number)
    {
      case 0:
        return streams.computeIfAbsent(0, n -> new BufferedReader(new InputStreamReader(System.in)));
      case 1:
        return System.out;
      case 2:
        return System.err;
      default:
        return streams.get(number);
    }
  }

  static IStrategoTerm open(ITermFactory factory, Object stream)
  {
    streams.put(++lastStream, stream);
    return stream(factory, lastStream);
  }

  /** The map of a Hashtable(n) term, or null. */
  static Map<IStrategoTerm, IStrategoTerm> table(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.APPL
        && "Hashtable".equals(((IStrategoAppl)term).getConstructor().getName()) && term.getSubtermCount() == 1 && term.getSubterm(0).getTermType() == IStrategoTerm.INT
        ? tables.get(((IStrategoInt)term.getSubterm(0)).intValue()) : null;
  }

  /** The scopes of a rule name, with the outermost (global) scope made on first use. */
  static Deque<Map<IStrategoTerm, IStrategoTerm>> scopes(IStrategoTerm name)
  {
    return rules.computeIfAbsent(name, n -> new ArrayDeque<>(List.of(new HashMap<>())));
  }

  /** The value of the rule name for the key in the innermost scope that holds the key, or null. */
  static IStrategoTerm lookup(IStrategoTerm name, IStrategoTerm key)
  {
    for(Map<IStrategoTerm, IStrategoTerm> scope : scopes(name))
      if(scope.containsKey(key))
        return scope.get(key);
    return null;
  }

  /**
   * Runs the child strategy as a forked process would: with a new pid, on a copy of the rules and
   * hashtables, which the parent gets back unchanged; keeps its exit status and gives its pid.
   */
  static long fork(Context context, IStrategoTerm term, Strategy child)
  {
    Map<IStrategoTerm, Deque<Map<IStrategoTerm, IStrategoTerm>>> parentRules = rules;
    Map<Integer, Map<IStrategoTerm, IStrategoTerm>> parentTables = tables;
    long parent = pid;
    long childPid = pid = ++lastPid;
    rules = new HashMap<>();
    parentRules.forEach((name, scopes) -> {
      Deque<Map<IStrategoTerm, IStrategoTerm>> copy = new ArrayDeque<>();
      scopes.forEach(scope -> copy.addLast(new HashMap<>(scope)));
      rules.put(name, copy);
    });
    tables = new HashMap<>();
    parentTables.forEach((number, table) -> tables.put(number, new LinkedHashMap<>(table)));
    int status;
    try
    {
      status = child.invoke(context, term) != null ? 0 : 1;
    }
    catch(StrategoExit exit)
    {
      status = exit.getValue();
    }
    finally
    {
      rules = parentRules;
      tables = parentTables;
      pid = parent;
    }
    children.put(childPid, status);
    return childPid;
  }
}
