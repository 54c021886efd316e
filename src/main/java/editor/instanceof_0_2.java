/*
 * Succeeds when lifted857, given the types argument, accepts term's constructor paired with
 * typeName, and then returns term unchanged. The check goes through cache_1_1, keyed on the pair
 * (constructor of term, typeName) and named editor_2.const113. The key holds only the constructor,
 * not the subterms. The same steps run up to three times.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm types) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    // types is wrapped in a reference so that each lifted857 instance can read it through w_573.
    TermReference typesRef = new TermReference(types);
    context.push("instanceof_0_2");
    IStrategoTerm original = term;
    IStrategoTerm cacheKey = null;
    IStrategoTerm cacheName = null;
    // Cached check keyed on the constructor and the requested type
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{term, typeName});
      cacheKey = term;
      cacheName = editor_2.const113;
      term = cacheKey;
      lifted857 checkStrategy = new lifted857();
      checkStrategy.w_573 = typesRef;
      // cache_1_1 gets the key tuple as its current term, lifted857 as its strategy and cacheName
      // as its term argument. Only its success or failure is used, and its output is dropped.
      term = cache_1_1.instance.invoke(context, term, checkStrategy, cacheName);
      if(term != null)
      {
        result = original;
        context.popOnSuccess();
        return result;
      }
    }
    // The next two attempts repeat the first with the same check, lifted857. Only the last one
    // propagates failure directly.
    term = original;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{term, typeName});
      cacheKey = term;
      cacheName = editor_2.const113;
      term = cacheKey;
      lifted857 secondCheckStrategy = new lifted857();
      secondCheckStrategy.w_573 = typesRef;
      term = cache_1_1.instance.invoke(context, term, secondCheckStrategy, cacheName);
      if(term != null)
      {
        result = original;
        context.popOnSuccess();
        return result;
      }
    }
    term = original;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null)
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    term = factory.makeTuple(new IStrategoTerm[]{term, typeName});
    cacheKey = term;
    cacheName = editor_2.const113;
    term = cacheKey;
    lifted857 lastCheckStrategy = new lifted857();
    lastCheckStrategy.w_573 = typesRef;
    term = cache_1_1.instance.invoke(context, term, lastCheckStrategy, cacheName);
    if(term == null)
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    // As in the earlier attempts, success returns the input term, not anything produced by the
    // cache.
    result = original;
    context.popOnSuccess();
    return result;
  }
}
