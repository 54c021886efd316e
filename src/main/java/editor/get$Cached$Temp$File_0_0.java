/*
 * Resolves a temporary file for the current input term, and reuses one already cached for this
 * process when it can. It binds the input as a key, gets the process id with get_pid_0_0, reads
 * the cache from $Temp$File$Cache_0_0 and searches it with getfirst_1_0, using a lifted993 closure
 * that holds the key. On a hit, the result of snd_0_0 on the found entry is returned. Otherwise a
 * file comes from get$Temp$File$Using$Pool_0_0 and is recorded with dr_set_rule_0_3 under the
 * process id. If this first attempt fails at any step, the whole sequence runs once more from the
 * original input, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Every exit must pop this frame: popOnSuccess before returning a term, popOnFailure before
    // returning null.
    context.push("getCachedTempFile_0_0"); 
    IStrategoTerm initialTerm = term;
    IStrategoTerm pid = null;
    // The reference starts empty, so the check below always binds it to the input term; the key is
    // the whole input, not a part of it.
    TermReference key = new TermReference();
    IStrategoTerm tempFile = null;
    IStrategoTerm cache = null;
    IStrategoTerm pidTerm = null;
    firstAttempt: {
      if(key.value == null) {
        key.value = term;
      } else if(key.value != term && !key.value.match(term)) {
        break firstAttempt;
      }
      term = get_pid_0_0.instance.invoke(context, term);
      if(term != null) {
        pidTerm = term;
        pid = term;
        term = pidTerm;
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        // a missing cache counts as an empty one
        if(term == null) {
          term = editor_2.constNil0;
        }
        cache = term;
        IStrategoTerm cacheTerm = term;
        term = cache;
        // The closure gets the key by reference through q_349, so getfirst_1_0 can test each cache
        // entry against the bound input.
        lifted993 matchKey = new lifted993();
        matchKey.q_349 = key;
        term = getfirst_1_0.instance.invoke(context, term, matchKey);
        if(term != null) {
          // If an entry matches but snd_0_0 fails on it, control falls through to allocation
          // below, the same as on a miss.
          term = snd_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
        // not cached yet: take a fresh file from the pool and remember it
        term = cacheTerm;
        IStrategoTerm result = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm poolResult = null;
        IStrategoTerm ruleScope = null;
        // The cache term, possibly constNil0, is the input given to the pool strategy.
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if(term != null) {
          tempFile = term;
          result = term;
          poolResult = term;
          ruleName = editor_2.const178;
          term = poolResult;
          ruleScope = poolResult;
          if(key.value != null) {
            // The stored value is a four-tuple of const179, the key, the new file and the cache as
            // it was read before allocation.
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const179, key.value, tempFile, cache});
            // The new file is the current term for this call, const178 is the rule name and the
            // process id is the key; the call's own result is discarded, and the file is returned
            // instead.
            term = dr_set_rule_0_3.instance.invoke(context, ruleScope, ruleName, pid, term);
            if(term != null) {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // The retry uses fresh bindings, and every step here returns null on failure instead of
    // falling through.
    term = initialTerm;
    IStrategoTerm pidRetry = null;
    TermReference keyRetry = new TermReference();
    IStrategoTerm tempFileRetry = null;
    IStrategoTerm cacheRetry = null;
    IStrategoTerm pidTermRetry = null;
    if(keyRetry.value == null) {
      keyRetry.value = term;
    } else if(keyRetry.value != term && !keyRetry.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = get_pid_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    pidTermRetry = term;
    pidRetry = term;
    term = pidTermRetry;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if(term == null) {
      term = editor_2.constNil0;
    }
    cacheRetry = term;
    IStrategoTerm cacheTermRetry = term;
    term = cacheRetry;
    lifted993 matchKeyRetry = new lifted993();
    matchKeyRetry.q_349 = keyRetry;
    term = getfirst_1_0.instance.invoke(context, term, matchKeyRetry);
    // The assignment inside the condition leaves the result of snd_0_0 in term on a hit, and that
    // term is what the final return hands back.
    if(term == null || (term = snd_0_0.instance.invoke(context, term)) == null) {
      term = cacheTermRetry;
      IStrategoTerm resultRetry = null;
      IStrategoTerm ruleNameRetry = null;
      IStrategoTerm poolResultRetry = null;
      IStrategoTerm ruleScopeRetry = null;
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      tempFileRetry = term;
      resultRetry = term;
      poolResultRetry = term;
      ruleNameRetry = editor_2.const178;
      term = poolResultRetry;
      ruleScopeRetry = poolResultRetry;
      if(keyRetry.value == null) {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const179, keyRetry.value, tempFileRetry, cacheRetry});
      term = dr_set_rule_0_3.instance.invoke(context, ruleScopeRetry, ruleNameRetry, pidRetry, term);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
      term = resultRetry;
    }
    context.popOnSuccess();
    return term;
  } 

}
