/*
 * Walks the list of attribute terms in the input and matches the object u_576 against objects
 * found through them in v_576. An empty list adds the object through add$Object_0_1 and returns
 * the pair (u_576, result). For each head of the form Att(Name(n), ...), the object's value for n
 * is read, and find$Object$With$Attribute_0_4 returns a list of candidates and a new v_576. No
 * candidate moves on to the tail. An equal candidate is returned. An unequal one makes inc$Att_0_1
 * change the object and the same list is walked again. Three near-identical alternatives are tried
 * before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  /**
   * current is a list of attribute terms and u_576 is the object. v_576 is the term add$Object_0_1
   * and find$Object$With$Attribute_0_4 work on, and w_576 is a cell shared with lifted649.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm u_576, IStrategoTerm v_576, IStrategoTerm ref_w_576, IStrategoTerm x_576)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference w_576 = new TermReference(ref_w_576);
    context.push("addObjectUniquely_0_4");
    // y_576 keeps the list so that each alternative can reset current to it.
    IStrategoTerm y_576 = current;
  l1:   {
    // An empty list means no attribute remains to check, so the object is added outright.
    if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
    {
      // add$Object_0_1 runs on v_576 with the object as its argument. If it fails, the next
      // alternative is tried.
      current = add$Object_0_1.instance.invoke(context, v_576, u_576); 
      
      if (current != null) 
      {
        current = termFactory.makeTuple(new IStrategoTerm[]{u_576, current});
        break l1;
      }
    }
    current = y_576;
                  
    IStrategoTerm l_392 = null;
    IStrategoTerm m_392 = null;
    IStrategoTerm n_392 = null;
    IStrategoTerm o_392 = null;
    IStrategoTerm p_392 = null;
    IStrategoTerm q_392 = null;
    IStrategoTerm r_392 = null;
    // The name and value cells start unbound in each alternative. The first match binds them, and
    // any later match would have to equal the bound terms.
    TermReference s_392 = new TermReference();
    TermReference t_392 = new TermReference();
  l2:   {
      o_392 = current;
      if(current.getTermType() != IStrategoTerm.LIST) break l2;
      if (((IStrategoList)current).isEmpty()) break l2;
      n_392 = ((IStrategoList)current).head();
      if(n_392.getTermType() != IStrategoTerm.APPL) break l2;
      // The head must be an Att term whose first subterm is a Name term. Anything else skips to
      // the next alternative.
      if(editor_2._consAtt_3 != ((IStrategoAppl)n_392).getConstructor()) break l2;
      current = n_392;
      current = current.getSubterm(0);
      if(current.getTermType() != IStrategoTerm.APPL) break l2;
      if(editor_2._consName_1 != ((IStrategoAppl)current).getConstructor()) break l2;
      current = current.getSubterm(0);
      if(s_392.value == null)
        s_392.value = current;
      else if (s_392.value != current && !s_392.value.match(current)) break l2;
      // q_392 is the rest of the list, used when no candidate object is found for this attribute.
      q_392 = ((IStrategoList)o_392).tail();
      // get$Att_0_1 reads the value of attribute n from the object u_576. If it fails, this
      // alternative is abandoned and the next one starts from y_576.
      current = get$Att_0_1.instance.invoke(context, u_576, s_392.value);
      if(current == null) break l2;
      if(t_392.value == null)
        t_392.value = current;
      else if (t_392.value != current && !t_392.value.match(current)) break l2;
      current = find$Object$With$Attribute_0_4.instance.invoke(context, v_576, s_392.value, t_392.value, w_576.value, x_576);
      // The lookup must give a two-element tuple. l_392 is a list whose head is the candidate
      // object, and r_392 replaces v_576 in every later call.
      if(current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) break l2;
      l_392 = current.getSubterm(0);
      r_392 = current.getSubterm(1);
      IStrategoTerm u_392 = null;
      u_392 = current;
      // getfirst_1_0 with _Id yields the head of l_392 and fails on an empty list, which selects
      // the no-candidate branch.
      current = getfirst_1_0.instance.invoke(context, l_392, _Id.instance);
      if(current == null)
      {
        // With no candidate, the method recurses on the tail with the unchanged object and r_392,
        // then lets lifted649 work on the returned pair with the bound name and value cells. For
        // example, attributes [A1, A2] with no candidate for A1 continue with [A2].
        current = invoke(context, q_392, u_576, r_392, w_576.value, x_576); 
        
        if (current == null) break l2;
        lifted649 argumentsRule = new lifted649();
        argumentsRule.y_571 = s_392;
        argumentsRule.z_571 = t_392;
        argumentsRule.a_572 = w_576;
        // _2_0 runs lifted649 on the pair returned by the recursion, using the shared name, value
        // and w_576 cells.
        current = _2_0.instance.invoke(context, current, argumentsRule, _Id.instance); 
        
        if (current == null) break l2;
        break l1;
      }
      m_392 = current;
      current = u_392;
      IStrategoTerm v_392 = null;
      v_392 = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{u_576, m_392});
      // object$Equals_0_1 compares the object with the candidate m_392, with w_576.value as an
      // extra argument.
      current = object$Equals_0_1.instance.invoke(context, current, w_576.value);
      if(current == null)
      {
        current = termFactory.makeTuple(new IStrategoTerm[]{u_576, m_392});
        // For unequal objects, debug_1_0 prints the pair with a message from lifted1113 and passes
        // it through. inc$Att_0_1 then derives a new object from u_576 and the head attribute.
        current = debug_1_0.instance.invoke(context, current, lifted1113.instance); 
        
        if (current == null) break l2;
        current = u_576;
      l3:   {
          current = inc$Att_0_1.instance.invoke(context, current, n_392);
          if(current != null) break l3;
          IStrategoTerm x_392 = null;
          x_392 = n_392;
          // If inc$Att_0_1 fails, errf_0_1 on the attribute with editor_2.const281 gives the
          // object instead. Only a null from errf_0_1 abandons the alternative.
          current = errf_0_1.instance.invoke(context, x_392, editor_2.const281);
          if(current == null) break l2;
        }
        p_392 = current;
        current = debug_1_0.instance.invoke(context, current, lifted1114.instance); 
        
        if (current == null) break l2;
        // The recursion restarts on the full list o_392, not its tail, with the changed object
        // p_392 and r_392, so the same attributes are checked again. It keeps going while each
        // lookup returns an unequal candidate.
        current = invoke(context, o_392, p_392, r_392, w_576.value, x_576); 
        
        if (current == null) break l2;
        break l1;
        
      }
      else
      {
        current = v_392;
        if(t_392.value == null) break l2;
        // For equal objects, the bound value is printed through debug_1_0 and the pair (m_392,
        // r_392) is returned, so u_576 itself is not added.
        current = debug_1_0.instance.invoke(context, t_392.value, lifted1112.instance); 
        
        if (current == null) break l2;
        current = termFactory.makeTuple(new IStrategoTerm[]{m_392, r_392});
        break l1;
        
      }
    }
    // The second alternative starts again from y_576 with fresh cells, and its steps match the
    // first.
    current = y_576;
    if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
    {
      current = add$Object_0_1.instance.invoke(context, v_576, u_576); 
      
      if (current != null) 
      {
        current = termFactory.makeTuple(new IStrategoTerm[]{u_576, current});
        break l1;
      }
    }
    current = y_576;
                  
    IStrategoTerm o_391 = null;
    IStrategoTerm p_391 = null;
    IStrategoTerm q_391 = null;
    IStrategoTerm r_391 = null;
    IStrategoTerm s_391 = null;
    IStrategoTerm t_391 = null;
    IStrategoTerm u_391 = null;
    TermReference v_391 = new TermReference();
    TermReference w_391 = new TermReference();
  l2:   {
      r_391 = current;
      if(current.getTermType() != IStrategoTerm.LIST) break l2;
      if (((IStrategoList)current).isEmpty()) break l2;
      q_391 = ((IStrategoList)current).head();
      if(q_391.getTermType() != IStrategoTerm.APPL) break l2;
      if(editor_2._consAtt_3 != ((IStrategoAppl)q_391).getConstructor()) break l2;
      current = q_391;
      current = current.getSubterm(0);
      if(current.getTermType() != IStrategoTerm.APPL) break l2;
      if(editor_2._consName_1 != ((IStrategoAppl)current).getConstructor()) break l2;
      current = current.getSubterm(0);
      if(v_391.value == null)
        v_391.value = current;
      else if (v_391.value != current && !v_391.value.match(current)) break l2;
      t_391 = ((IStrategoList)r_391).tail();
      // The attribute read and find$Object$With$Attribute_0_4 run again from scratch, so these
      // calls repeat those made in the failed first alternative.
      current = get$Att_0_1.instance.invoke(context, u_576, v_391.value);
      if(current == null) break l2;
      if(w_391.value == null)
        w_391.value = current;
      else if (w_391.value != current && !w_391.value.match(current)) break l2;
      current = find$Object$With$Attribute_0_4.instance.invoke(context, v_576, v_391.value, w_391.value, w_576.value, x_576);
      if(current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) break l2;
      o_391 = current.getSubterm(0);
      u_391 = current.getSubterm(1);
      IStrategoTerm x_391 = null;
      x_391 = current;
      current = getfirst_1_0.instance.invoke(context, o_391, _Id.instance);
      if(current == null)
      {
        current = invoke(context, t_391, u_576, u_391, w_576.value, x_576); 
        
        if (current == null) break l2;
        lifted649 argumentsRule = new lifted649();
        argumentsRule.y_571 = v_391;
        argumentsRule.z_571 = w_391;
        argumentsRule.a_572 = w_576;
        current = _2_0.instance.invoke(context, current, argumentsRule, _Id.instance); 
        
        if (current == null) break l2;
        break l1;
      }
      p_391 = current;
      current = x_391;
      IStrategoTerm y_391 = null;
      y_391 = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{u_576, p_391});
      current = object$Equals_0_1.instance.invoke(context, current, w_576.value);
      if(current == null)
      {
        current = termFactory.makeTuple(new IStrategoTerm[]{u_576, p_391});
        current = debug_1_0.instance.invoke(context, current, lifted1113.instance); 
        
        if (current == null) break l2;
        current = u_576;
      l3:   {
          current = inc$Att_0_1.instance.invoke(context, current, q_391);
          if(current != null) break l3;
          IStrategoTerm a_392 = null;
          a_392 = q_391;
          current = errf_0_1.instance.invoke(context, a_392, editor_2.const281);
          if(current == null) break l2;
        }
        s_391 = current;
        current = debug_1_0.instance.invoke(context, current, lifted1114.instance); 
        
        if (current == null) break l2;
        // Same full-list restart as above, this time with s_391, the object derived by
        // inc$Att_0_1.
        current = invoke(context, r_391, s_391, u_391, w_576.value, x_576); 
        
        if (current == null) break l2;
        break l1;
        
      }
      else
      {
        current = y_391;
        if(w_391.value == null) break l2;
        current = debug_1_0.instance.invoke(context, w_391.value, lifted1112.instance); 
        
        if (current == null) break l2;
        current = termFactory.makeTuple(new IStrategoTerm[]{p_391, u_391});
        break l1;
        
      }
    }
    current = y_576;
    if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
    {
      current = add$Object_0_1.instance.invoke(context, v_576, u_576); 
      
      if (current != null) 
      {
        current = termFactory.makeTuple(new IStrategoTerm[]{u_576, current});
        break l1;
      }
    }
    // The third alternative uses the same logic, but it tests the found-candidate case first and
    // puts the no-candidate case in the else branch.
    current = y_576;
                  
    IStrategoTerm p_390 = null;
    IStrategoTerm q_390 = null;
    IStrategoTerm r_390 = null;
    IStrategoTerm s_390 = null;
    IStrategoTerm t_390 = null;
    IStrategoTerm u_390 = null;
    IStrategoTerm v_390 = null;
    TermReference w_390 = new TermReference();
    TermReference x_390 = new TermReference();
  l2:   {
      s_390 = current;
      if(current.getTermType() != IStrategoTerm.LIST) break l2;
      if (((IStrategoList)current).isEmpty()) break l2;
      r_390 = ((IStrategoList)current).head();
      if(r_390.getTermType() != IStrategoTerm.APPL) break l2;
      if(editor_2._consAtt_3 != ((IStrategoAppl)r_390).getConstructor()) break l2;
      current = r_390;
      current = current.getSubterm(0);
      if(current.getTermType() != IStrategoTerm.APPL) break l2;
      if(editor_2._consName_1 != ((IStrategoAppl)current).getConstructor()) break l2;
      current = current.getSubterm(0);
      if(w_390.value == null)
        w_390.value = current;
      else if (w_390.value != current && !w_390.value.match(current)) break l2;
      u_390 = ((IStrategoList)s_390).tail();
      current = get$Att_0_1.instance.invoke(context, u_576, w_390.value);
      if(current == null) break l2;
      if(x_390.value == null)
        x_390.value = current;
      else if (x_390.value != current && !x_390.value.match(current)) break l2;
      current = find$Object$With$Attribute_0_4.instance.invoke(context, v_576, w_390.value, x_390.value, w_576.value, x_576);
      if(current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) break l2;
      p_390 = current.getSubterm(0);
      v_390 = current.getSubterm(1);
      IStrategoTerm y_390 = null;
      y_390 = current;
      current = getfirst_1_0.instance.invoke(context, p_390, _Id.instance);
      // A non-null head means a candidate exists, and the equal and unequal cases follow as in the
      // earlier alternatives.
      if(current != null) 
      {
        q_390 = current;
        current = y_390;
        IStrategoTerm a_391 = null;
        a_391 = current;
        current = termFactory.makeTuple(new IStrategoTerm[]{u_576, q_390});
        current = object$Equals_0_1.instance.invoke(context, current, w_576.value);
        if(current == null) 
        {
          current = termFactory.makeTuple(new IStrategoTerm[]{u_576, q_390});
          current = debug_1_0.instance.invoke(context, current, lifted1113.instance); 
          
          if (current == null) break l2;
          current = u_576;
        l3:   {
            current = inc$Att_0_1.instance.invoke(context, current, r_390);
            if(current != null) break l3;
            IStrategoTerm c_391 = null;
            c_391 = r_390;
            current = errf_0_1.instance.invoke(context, c_391, editor_2.const281);
            if(current == null) break l2;
          }
          t_390 = current;
          current = debug_1_0.instance.invoke(context, current, lifted1114.instance); 
          
          if (current == null) break l2;
          current = invoke(context, s_390, t_390, v_390, w_576.value, x_576); 
          
          if (current == null) break l2;
          break l1;
          
        }
        else
        {
          current = a_391;
          if(x_390.value == null) break l2;
          current = debug_1_0.instance.invoke(context, x_390.value, lifted1112.instance); 
          
          if (current == null) break l2;
          current = termFactory.makeTuple(new IStrategoTerm[]{q_390, v_390});
          break l1;
          
        }
      }
      else
      {
        // With no candidate, the method recurses on the tail u_390 and finishes the pair with
        // lifted649, as in the first alternative.
        current = invoke(context, u_390, u_576, v_390, w_576.value, x_576); 
        
        if (current == null) break l2;
        lifted649 argumentsRule = new lifted649();
        argumentsRule.y_571 = w_390;
        argumentsRule.z_571 = x_390;
        argumentsRule.a_572 = w_576;
        current = _2_0.instance.invoke(context, current, argumentsRule, _Id.instance); 
        
        if (current == null) break l2;
        break l1;
        
      }
    }
    // All three alternatives failed, so the trace entry is popped and null is returned.
    context.popOnFailure();
    return null;
  }
    // Every success path breaks out of l1 to here with current holding the result, so one
    // popOnSuccess serves all of them.
    context.popOnSuccess();
    return current;
              
  }
  
  public add$Object$Uniquely_0_4()
  {
  }
  
}
