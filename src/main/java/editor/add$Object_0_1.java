/*
 * Adds the object in v_570 to the input, choosing a route by the input's shape. For a
 * ModelDatabase whose third subterm is None, update$Object_1_1 handles it directly. For one with
 * any other third subterm, an update list built from the object's first argument and constructor
 * name is first run through execute$Update_0_1. A list input gets the object prepended, and other
 * inputs go through on$Bundle_1_1 or through $Model_1_0 followed by a recursive call. The pair of
 * ModelDatabase alternatives appears four times before the list case and once more at the end. The
 * strategy fails only if every alternative fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  /**
   * v_570 wraps the object in a TermReference, so lifted388 and lifted406 share the cell with this
   * method.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ref_v_570)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference v_570 = new TermReference(ref_v_570);
    context.push("addObject_0_1");
    IStrategoTerm x_570 = current;
    IStrategoConstructor cons_ModelDatabase_3 = null;
    // The constructor is read once here. For a non-application input it is null, so every
    // ModelDatabase alternative skips such input.
    cons_ModelDatabase_3 = x_570.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)x_570).getConstructor() : null;
  l1:   {
  l2:   {
    // This alternative applies only to a ModelDatabase term whose subterm at index 2 is the None
    // constructor.
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    current = x_570.getSubterm(2);
    if(current.getTermType() != IStrategoTerm.APPL) break l2;
    if(editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor()) break l2;
    // _Fail is passed as the strategy argument of update$Object_1_1, and the object from v_570 as
    // its term argument. When it returns null, control falls to the non-None alternative, which
    // then rejects this input because subterm 2 is None.
    current = update$Object_1_1.instance.invoke(context, x_570, _Fail.instance, v_570.value); 
    
    if (current != null) 
      break l1;
  }
                  // Restores the saved input. The alternative below is tried only after the None
                  // case fails, either because subterm 2 is not None or because update$Object_1_1
                  // returned null.
                  current = x_570;
                 
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    IStrategoTerm r_103 = null;
    IStrategoTerm s_103 = null;
    IStrategoTerm t_103 = null;
    IStrategoTerm v_103 = null;
    IStrategoTerm u_103 = null;
    IStrategoTerm x_103 = null;
    r_103 = x_570.getSubterm(2);
    // Both v_103 and u_103 keep the database term, since current is about to be replaced by the
    // third subterm and then by the object.
    v_103 = current;
    u_103 = current;
    current = r_103;
    // This is the complement of the first alternative: it goes on only when subterm 2 is not None.
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor()) break l2;
    // An unbound object cell fails the alternative before any SQL is built.
    if(v_570.value == null) break l2;
    current = v_570.value;
    // The object's constructor name and arguments are read with primitives. The checks below
    // accept only objects with exactly two arguments and keep the first in s_103. For example,
    // Obj("o1", x) gives s_103 = "o1" and t_103 = "Obj".
    t_103 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm args45 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(args45.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)args45).isEmpty()) break l2;
    s_103 = ((IStrategoList)args45).head();
    current = ((IStrategoList)args45).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)current).isEmpty()) break l2;
    current = ((IStrategoList)current).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    // These checks reject objects with one argument or with three or more, so Obj("o1") and
    // Obj("o1", x, y) both leave this alternative.
    if (!((IStrategoList)current).isEmpty()) break l2;
    // x_103 holds the database term, which execute$Update_0_1 receives with the update list as its
    // argument.
    x_103 = u_103;
    // Update list: const24, the first argument, const23, the constructor, then the elements of
    // constCons8.
    // The id and the type name go into the SQL as SQL strings.
    s_103 = string$To$S$Q$L$String_0_0.instance.invoke(context, s_103);
    // The second conversion runs only if the first succeeded, so one null check on t_103 covers
    // both failures.
    t_103 = s_103 == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, t_103);
    if(t_103 == null) break l2;
    // For the example Obj("o1", x), the list holds const24, the converted "o1", const23 and the
    // converted "Obj", followed by constCons8's elements.
    current = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(s_103, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(t_103, (IStrategoList)editor_2.constCons8))));
    // The insert is queued on the database, which update$Object_1_1 then gets.
    current = execute$Update_0_1.instance.invoke(context, x_103, current); 
    
    // If execute$Update_0_1 fails, this alternative fails, and the same ModelDatabase pair is
    // tried again below.
    if (current == null) break l2;
    // If update$Object_1_1 fails after a successful execute$Update_0_1, the alternative still
    // fails and the database returned by execute$Update_0_1 is not returned.
    current = update$Object_1_1.instance.invoke(context, current, _Fail.instance, v_570.value); 
    
    if (current == null) break l2;
    break l1;
    
  }
                 // Restores the input before the next alternative. The pair that follows repeats
                 // the two ModelDatabase alternatives with the constructor read at entry.
                 current = x_570;
                  
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    current = x_570.getSubterm(2);
    if(current.getTermType() != IStrategoTerm.APPL) break l2;
    if(editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor()) break l2;
    current = update$Object_1_1.instance.invoke(context, x_570, _Fail.instance, v_570.value); 
    
    if (current != null) 
      break l1;
  }
                  current = x_570;
                 
  // In this second copy of the non-None case, the object is taken apart and converted again, since
  // nothing from the failed copy is kept.
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    IStrategoTerm e_103 = null;
    IStrategoTerm f_103 = null;
    IStrategoTerm g_103 = null;
    IStrategoTerm i_103 = null;
    IStrategoTerm h_103 = null;
    IStrategoTerm k_103 = null;
    e_103 = x_570.getSubterm(2);
    i_103 = current;
    h_103 = current;
    current = e_103;
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor()) break l2;
    if(v_570.value == null) break l2;
    current = v_570.value;
    g_103 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm args46 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(args46.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)args46).isEmpty()) break l2;
    f_103 = ((IStrategoList)args46).head();
    current = ((IStrategoList)args46).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)current).isEmpty()) break l2;
    current = ((IStrategoList)current).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (!((IStrategoList)current).isEmpty()) break l2;
    k_103 = h_103;
    // The id and the type name go into the SQL as SQL strings.
    f_103 = string$To$S$Q$L$String_0_0.instance.invoke(context, f_103);
    g_103 = f_103 == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, g_103);
    if(g_103 == null) break l2;
    current = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(f_103, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(g_103, (IStrategoList)editor_2.constCons8))));
    current = execute$Update_0_1.instance.invoke(context, k_103, current); 
    
    if (current == null) break l2;
    current = update$Object_1_1.instance.invoke(context, current, _Fail.instance, v_570.value); 
    
    if (current == null) break l2;
    break l1;
    
  }
                 // Third pair of ModelDatabase alternatives, the same as the first.
                 current = x_570;
                  
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    current = x_570.getSubterm(2);
    if(current.getTermType() != IStrategoTerm.APPL) break l2;
    if(editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor()) break l2;
    current = update$Object_1_1.instance.invoke(context, x_570, _Fail.instance, v_570.value); 
    
    if (current != null) 
      break l1;
  }
                  current = x_570;
                 
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    IStrategoTerm r_102 = null;
    IStrategoTerm s_102 = null;
    IStrategoTerm t_102 = null;
    IStrategoTerm v_102 = null;
    IStrategoTerm u_102 = null;
    IStrategoTerm x_102 = null;
    r_102 = x_570.getSubterm(2);
    v_102 = current;
    u_102 = current;
    current = r_102;
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor()) break l2;
    if(v_570.value == null) break l2;
    current = v_570.value;
    t_102 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm args47 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(args47.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)args47).isEmpty()) break l2;
    s_102 = ((IStrategoList)args47).head();
    current = ((IStrategoList)args47).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)current).isEmpty()) break l2;
    current = ((IStrategoList)current).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (!((IStrategoList)current).isEmpty()) break l2;
    x_102 = u_102;
    // The id and the type name go into the SQL as SQL strings.
    s_102 = string$To$S$Q$L$String_0_0.instance.invoke(context, s_102);
    t_102 = s_102 == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, t_102);
    if(t_102 == null) break l2;
    current = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(s_102, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(t_102, (IStrategoList)editor_2.constCons8))));
    current = execute$Update_0_1.instance.invoke(context, x_102, current); 
    
    if (current == null) break l2;
    current = update$Object_1_1.instance.invoke(context, current, _Fail.instance, v_570.value); 
    
    if (current == null) break l2;
    break l1;
    
  }
                 // Fourth pair of ModelDatabase alternatives.
                 current = x_570;
                  
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    current = x_570.getSubterm(2);
    if(current.getTermType() != IStrategoTerm.APPL) break l2;
    if(editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor()) break l2;
    current = update$Object_1_1.instance.invoke(context, x_570, _Fail.instance, v_570.value); 
    
    if (current != null) 
      break l1;
  }
                  current = x_570;
                 
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    IStrategoTerm e_102 = null;
    IStrategoTerm f_102 = null;
    IStrategoTerm g_102 = null;
    IStrategoTerm i_102 = null;
    IStrategoTerm h_102 = null;
    IStrategoTerm k_102 = null;
    e_102 = x_570.getSubterm(2);
    i_102 = current;
    h_102 = current;
    current = e_102;
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor()) break l2;
    if(v_570.value == null) break l2;
    current = v_570.value;
    g_102 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm args48 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(args48.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)args48).isEmpty()) break l2;
    f_102 = ((IStrategoList)args48).head();
    current = ((IStrategoList)args48).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (((IStrategoList)current).isEmpty()) break l2;
    current = ((IStrategoList)current).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l2;
    if (!((IStrategoList)current).isEmpty()) break l2;
    k_102 = h_102;
    // The id and the type name go into the SQL as SQL strings.
    f_102 = string$To$S$Q$L$String_0_0.instance.invoke(context, f_102);
    g_102 = f_102 == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, g_102);
    if(g_102 == null) break l2;
    current = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(f_102, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(g_102, (IStrategoList)editor_2.constCons8))));
    current = execute$Update_0_1.instance.invoke(context, k_102, current); 
    
    if (current == null) break l2;
    current = update$Object_1_1.instance.invoke(context, current, _Fail.instance, v_570.value); 
    
    if (current == null) break l2;
    break l1;
    
  }
                 current = x_570;
                  
  // Inputs that are lists are handled here.
  l2:   {
    IStrategoTerm b_102 = null;
    IStrategoTerm c_102 = null;
    b_102 = current;
    c_102 = current;
    // is_list_0_0 succeeds for any list term, including the empty one.
    current = is_list_0_0.instance.invoke(context, current);
    if(current == null) break l2;
    current = c_102;
    if(v_570.value == null) break l2;
    // Term.checkListTail returns the input as a list, or null, which fails this alternative.
    IStrategoList list24 = Term.checkListTail(b_102);
    if (list24 != null)
    {
      // The object becomes the new head, so [a, b] gives [obj, a, b] and [] gives [obj].
      current = termFactory.makeListCons(v_570.value, list24);
      break l1;
      
    }
    else break l2;
  }
                  current = x_570;
                 
  l2:   {
    IStrategoTerm q_101 = null;
    IStrategoTerm r_101 = null;
    r_101 = current;
    if(v_570.value == null) break l2;
    // get_constructor_0_0 gives the object's constructor name, for example "Obj". on$Bundle_1_1
    // receives that name together with the closure lifted388.
    current = get_constructor_0_0.instance.invoke(context, v_570.value); 
    
    if (current == null) break l2;
    q_101 = current;
    current = r_101;
    // lifted388 is created for this call but shares the v_570 cell.
    lifted388 putObject = new lifted388();
    putObject.v_570 = v_570;
    current = on$Bundle_1_1.instance.invoke(context, current, putObject, q_101); 
    
    // A null from on$Bundle_1_1 moves on to the $Model_1_0 alternative.
    if (current == null) break l2;
    break l1;
    
  }
                  current = x_570;
                  
  l2:   {
    // Reached only after every earlier alternative has failed on this input.
    lifted406 addBundle = new lifted406();
    addBundle.v_570 = v_570;
    // $Model_1_0 applies the closure lifted406, which shares v_570, to the input. Its result is
    // fed back into this strategy with the same object.
    current = $Model_1_0.instance.invoke(context, current, addBundle);
    if(current == null) break l2;
    // The recursive call sees the changed term and may match an earlier alternative. If it fails,
    // this alternative fails too.
    current = invoke(context, current, v_570.value);
    if(current == null) break l2;
    break l1;
  }
                  current = x_570;
                  
    // current equals x_570 here, so the constructor read again is the same as at entry, and the
    // last pair of ModelDatabase alternatives follows.
    cons_ModelDatabase_3 = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
  l2:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l2;
    current = x_570.getSubterm(2);
    if(current.getTermType() != IStrategoTerm.APPL) break l2;
    if(editor_2._consNone_0 != ((IStrategoAppl)current).getConstructor()) break l2;
    current = update$Object_1_1.instance.invoke(context, x_570, _Fail.instance, v_570.value); 
    
    if (current != null) 
      break l1;
  }
                  current = x_570;
                 
  l70:   {
    if(cons_ModelDatabase_3 != editor_2._consModelDatabase_3) break l70;
    IStrategoTerm b_101 = null;
    IStrategoTerm c_101 = null;
    IStrategoTerm d_101 = null;
    IStrategoTerm f_101 = null;
    IStrategoTerm e_101 = null;
    IStrategoTerm h_101 = null;
    // This copy reads subterm 2 from current, which still holds x_570 at this point.
    b_101 = current.getSubterm(2);
    f_101 = current;
    e_101 = current;
    current = b_101;
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)current).getConstructor()) break l70;
    if(v_570.value == null) break l70;
    current = v_570.value;
    d_101 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    IStrategoTerm args49 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(args49.getTermType() != IStrategoTerm.LIST) break l70;
    if (((IStrategoList)args49).isEmpty()) break l70;
    c_101 = ((IStrategoList)args49).head();
    current = ((IStrategoList)args49).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l70;
    if (((IStrategoList)current).isEmpty()) break l70;
    current = ((IStrategoList)current).tail();
    if(current.getTermType() != IStrategoTerm.LIST) break l70;
    if (!((IStrategoList)current).isEmpty()) break l70;
    h_101 = e_101;
    // The id and the type name go into the SQL as SQL strings.
    c_101 = string$To$S$Q$L$String_0_0.instance.invoke(context, c_101);
    d_101 = c_101 == null ? null : string$To$S$Q$L$String_0_0.instance.invoke(context, d_101);
    // A failed conversion ends this last alternative and with it the whole strategy.
    if(d_101 == null) break l70;
    current = termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(c_101, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(d_101, (IStrategoList)editor_2.constCons8))));
    current = execute$Update_0_1.instance.invoke(context, h_101, current); 
    
    if (current == null) break l70;
    current = update$Object_1_1.instance.invoke(context, current, _Fail.instance, v_570.value); 
    
    if (current == null) break l70;
    break l1;
  }
    // Every alternative failed, so the trace entry is popped and null is returned.
    context.popOnFailure();
    return null;
  }
    // Every success breaks out of l1 with current holding the result and reaches this single
    // popOnSuccess.
    context.popOnSuccess();
    return current;
    
  }
  
  public add$Object_0_1()
  {
  }
  
}
