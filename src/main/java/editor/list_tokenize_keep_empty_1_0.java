/*
 * Splits a list into tokens at each element on which the separator strategy succeeds, keeps empty
 * tokens, and returns the tokens as a list of lists. invoke recurses on the tail first and then
 * decides how the head joins the tail's tokens. If the head is a separator, editor_2.constNil0 is
 * put in front of the tail's tokens. Any other head is prepended to the first of those tokens. The
 * empty list yields the shared constant editor_2.constCons26, which ends the recursion, and input
 * that is not a list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Strategy that takes one strategy argument, the separator test, and no term arguments.
 */
public class list_tokenize_keep_empty_1_0 extends Strategy 
{
  /**
   * invoke keeps no state in fields, so this single shared instance serves every caller and every
   * recursive call.
   */
  public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy separator) 
  {
    ITermFactory factory = context.getFactory();
    // This frame name goes on the context's stack trace, and every return below is paired with
    // exactly one popOnSuccess or popOnFailure.
    context.push("list_tokenize_keep_empty_1_0");
    IStrategoTerm original = term;
    // Base case: the empty list yields editor_2.constCons26 unchanged, without calling the
    // separator.
    if( term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.constCons26;
    }
    else
    {
      term = original;
      IStrategoTerm input = term;
      IStrategoTerm sepHead = null;
      IStrategoTerm sepTail = null;
      IStrategoTerm sepList = null;
      IStrategoTerm sepSaved = null;
      IStrategoTerm sepTokens = null;
      term = input;
      IStrategoTerm sepInput = term;
      // A separator at the head starts a new, empty token
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        sepHead = ((IStrategoList)term).head();
        sepTail = ((IStrategoList)term).tail();
        term = sepHead;
        sepList = sepInput;
        // Only success counts here; the separator's output is lost when term is reassigned below.
        term = separator.invoke(context, term);
        if(term != null)
        {
          sepSaved = sepList;
          term = sepTail;
          // If tokenizing the tail fails, this rule is dropped and control falls through to the
          // next rule, which runs the same separator test on the same head again.
          term = this.invoke(context, term, separator);
          if(term != null)
          {
            sepTokens = term;
            term = sepSaved;
            // checkListTail gives null when the tail's result is not a list, and then this rule
            // does not apply.
            IStrategoList sepTokenList = Term.checkListTail(sepTokens);
            if (sepTokenList != null )
            {
              // Example: tail tokens [[b],[c]] give [editor_2.constNil0, [b], [c]]. Annotations of
              // the tail's result are not carried over here, unlike the other rule.
              term = factory.makeListCons(editor_2.constNil0, sepTokenList);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = input;
      IStrategoTerm elemHead = null;
      IStrategoTerm elemTail = null;
      IStrategoTerm firstToken = null;
      IStrategoTerm otherTokens = null;
      IStrategoTerm extendedToken = null;
      IStrategoTerm otherTokensCopy = null;
      IStrategoTerm tokens = null;
      IStrategoTerm tokensCopy = null;
      IStrategoTerm firstTokenCopy = null;
      // Any other head is added to the first token of the rest
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        elemHead = ((IStrategoList)term).head();
        elemTail = ((IStrategoList)term).tail();
        term = elemHead;
        IStrategoTerm elemSaved = term;
        // The head counts as an ordinary element only when the separator fails on it.
        term = separator.invoke(context, term);
        if(term == null )
        {
          term = elemSaved;
          term = this.invoke(context, elemTail, separator);
          // The tail's result must be a non-empty list, because the head has to join its first
          // token.
          if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            firstToken = ((IStrategoList)term).head();
            otherTokens = ((IStrategoList)term).tail();
            // Annotations of the tail's token list are saved so the rebuilt outer list can carry
            // them again.
            IStrategoList tokenAnnos = term.getAnnotations();
            term = firstToken;
            firstTokenCopy = term;
            term = firstTokenCopy;
            IStrategoList firstTokenList = Term.checkListTail(term);
            if(firstTokenList != null )
            {
              // Example: head a with tail tokens [[b],[c]] gives the first token [a,b] and the
              // result [[a,b],[c]].
              term = factory.makeListCons(elemHead, firstTokenList);
              extendedToken = term;
              term = otherTokens;
              otherTokensCopy = term;
              term = otherTokensCopy;
              IStrategoList otherTokenList = Term.checkListTail(term);
              if(otherTokenList != null )
              {
                term = factory.makeListCons(extendedToken, otherTokenList);
                tokens = term;
                term = tokens;
                tokensCopy = term;
                term = factory.annotateTerm(tokensCopy, Term.checkListAnnos(factory, tokenAnnos));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Both rules are run once more on the original input. Here a failing step ends the whole
      // strategy with popOnFailure instead of falling through.
      term = input;
      IStrategoTerm retry = term;
      if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
      {
        term = retry;
        IStrategoTerm sepInput2 = term;
        IStrategoTerm sepHead2 = null;
        IStrategoTerm sepTail2 = null;
        IStrategoTerm sepList2 = null;
        IStrategoTerm sepSaved2 = null;
        IStrategoTerm sepTokens2 = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          sepHead2 = ((IStrategoList)term).head();
          sepTail2 = ((IStrategoList)term).tail();
          term = sepHead2;
          sepList2 = sepInput2;
          term = separator.invoke(context, term);
          if(term != null)
          {
            sepSaved2 = sepList2;
            term = sepTail2;
            term = this.invoke(context, term, separator);
            if(term != null)
            {
              sepTokens2 = term;
              term = sepSaved2;
              IStrategoList sepTokenList2 = Term.checkListTail(sepTokens2);
              if (sepTokenList2 != null )
              {
                term = factory.makeListCons(editor_2.constNil0, sepTokenList2);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = retry;
        IStrategoTerm elemHead2 = null;
        IStrategoTerm elemTail2 = null;
        IStrategoTerm firstToken2 = null;
        IStrategoTerm otherTokens2 = null;
        IStrategoTerm extendedToken2 = null;
        IStrategoTerm otherTokensCopy2 = null;
        IStrategoTerm tokens2 = null;
        IStrategoTerm tokensCopy2 = null;
        IStrategoTerm firstTokenCopy2 = null;
        // A term that is not a list reaches this point and makes the strategy fail.
        if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        {
          context.popOnFailure();
          return null;
        }
        elemHead2 = ((IStrategoList)term).head();
        elemTail2 = ((IStrategoList)term).tail();
        term = elemHead2;
        IStrategoTerm elemSaved2 = term;
        term = separator.invoke(context, term);
        // A head on which the separator succeeds, but whose tail could not be tokenized, cannot
        // use this rule either, so the strategy fails.
        if(term != null )
        {
          context.popOnFailure();
          return null;
        }
        term = elemSaved2;
        term = this.invoke(context, elemTail2, separator);
        // The strategy also fails when the tail's tokens are missing or form an empty list.
        if(!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        {
          context.popOnFailure();
          return null;
        }
        firstToken2 = ((IStrategoList)term).head();
        otherTokens2 = ((IStrategoList)term).tail();
        IStrategoList tokenAnnos2 = term.getAnnotations();
        term = firstToken2;
        firstTokenCopy2 = term;
        term = firstTokenCopy2;
        IStrategoList firstTokenList2 = Term.checkListTail(term);
        if(firstTokenList2 == null )
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(elemHead2, firstTokenList2);
        extendedToken2 = term;
        term = otherTokens2;
        otherTokensCopy2 = term;
        term = otherTokensCopy2;
        IStrategoList otherTokenList2 = Term.checkListTail(term);
        if(otherTokenList2 == null )
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(extendedToken2, otherTokenList2);
        tokens2 = term;
        term = tokens2;
        tokensCopy2 = term;
        // This result falls through to the shared popOnSuccess and return at the end.
        term = factory.annotateTerm(tokensCopy2, Term.checkListAnnos(factory, tokenAnnos2));
      }
      else
      {
        term = editor_2.constCons26;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
