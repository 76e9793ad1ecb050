/*
 * Applies one long, fixed sequence of AND, OR, XOR and NOT operations to the integer fields of a
 * shared CipherState. BitsliceTransform holds that state, and transform runs the whole sequence in
 * a single call. Only bitwise operators are used, so each bit position of each field evolves
 * independently of the others, and every bit lane runs the same circuit side by side. Many fields
 * serve as temporary registers that are overwritten partway through. Others take a computed term
 * XORed into their previous value and are sometimes complemented afterwards. Each read sees
 * whatever the lines before it left in that field, so the statement order defines the circuit and
 * cannot be rearranged.
 */
package unnamed;

/**
 * Holds the state by reference and rewrites it in place. Callers who still need the values from
 * before the call must copy the fields before calling transform.
 */
final class BitsliceTransform implements BlockTransform {
    /**
     * The only data transform touches: every read and write goes through this reference. If it is
     * null, the first statement of transform throws NullPointerException.
     */
    private CipherState state;

    /**
     * Stores the given reference as it is. Later calls to transform therefore mutate the caller's
     * own CipherState object.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Runs one fixed boolean circuit over the shared bitsliced state. The
     * byte array arguments are not used.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The first three lines compute aN = C ^ ((aR ^ aN) & ~br) from the values the fields hold
        // on entry. With 4-bit lanes aR=1100, aN=1010, br=0011, C=0001: the XOR gives 0110,
        // masking with ~br gives 0100, and XOR with C gives 0101.
        state.aN = state.aR ^ state.aN;
        state.aN = state.aN & ~state.br;
        state.aN = state.C ^ state.aN;

        // Has the same three-step shape and reads the aN just produced, so this group must follow
        // the previous one. ao ends as cv ^ (bt & ~(aN ^ ao)).
        state.ao = state.aN ^ state.ao;
        state.ao = state.bt & ~state.ao;
        state.ao = state.cv ^ state.ao;

        // U absorbs ao and keeps this value for a long stretch. Many products below are built from
        // it until it is rewritten from M and C further down.
        state.U = state.ao ^ state.U;
        // Splits U against ci and M into separate products. With U=1010, ci=0110, M=1100 this
        // gives ao=1000, cv=M&ao=1000, bt=M&~U=0100 and aN=M&U=1000. This overwrites the cv, bt
        // and aN that the opening groups read.
        state.ao = state.U & ~state.ci;
        state.cv = state.M & state.ao;
        state.bt = state.M & ~state.U;
        state.aN = state.M & state.U;

        // C is reused here, so from this point it holds U & ci. Its entry value was consumed by
        // the first group. aR then equals ci & ~U: for U=1010 and ci=0110, C is 0010 and aR is
        // 0100.
        state.C = state.U & state.ci;
        state.aR = state.ci & ~state.C;
        state.bB = state.C ^ state.bB;
        state.aN = state.C ^ state.aN;
        state.H = state.ay & state.aN;
        state.aN = state.aN | state.ay;

        state.cD = state.M & state.C;
        state.cD = state.U ^ state.cD;
        state.cD = state.cD | state.ay;
        state.cr = state.C ^ state.cr;
        state.aw = state.ay & state.cr;
        state.aw = state.bB ^ state.aw;
        state.aH = state.cr | state.ay;
        state.aH = state.bB ^ state.aH;
        // ag becomes cr ^ (ay & (U ^ ag)). Masking with ~E then forces every lane where E is 1 to
        // zero, whatever the other terms were.
        state.ag = state.U ^ state.ag;
        state.ag = state.ay & state.ag;
        state.ag = state.cr ^ state.ag;
        state.ag = state.ag & ~state.E;

        // cr is repurposed as U | ci. Its previous value was already consumed by aw, aH and ag
        // above, so this write must come after those reads.
        state.cr = state.U | state.ci;
        state.bB = state.M & ~state.cr;
        state.bB = state.ci ^ state.bB;
        state.bB = state.ay & state.bB;
        state.cF = state.M & state.cr;
        state.cF = state.aR ^ state.cF;
        state.aQ = state.ay | state.cF;
        state.aQ = state.bp ^ state.aQ;
        state.bB = state.cF ^ state.bB;
        state.bB = state.bB & ~state.E;
        // The same product M & cr is recomputed here because cF was overwritten with aR ^ (M & cr)
        // in between. After cr narrows to U & ~ci on the next line, cF ends as (U & ~ci) ^ (M & (U
        // | ci)).
        state.cF = state.M & state.cr;
        state.cr = state.cr & ~state.ci;
        state.cF = state.cr ^ state.cF;
        state.cF = state.ay | state.cF;
        state.bp = state.M & ~state.cr;
        state.bp = state.ao ^ state.bp;
        state.bp = state.bp & ~state.ay;

        // aV = ci & ~U is kept past this block. It feeds bt here and, much further down, the
        // rebuilt cr that still uses the early M.
        state.aV = state.ci & ~state.U;
        state.g = state.aV ^ state.g;
        state.av = state.g & ~state.ay;
        state.av = state.bt ^ state.av;
        state.av = state.E | state.av;
        state.av = state.aQ ^ state.av;
        state.aQ = state.g & ~state.ay;
        state.aQ = state.U ^ state.aQ;
        state.aQ = state.E | state.aQ;
        state.bt = state.M & state.aV;
        state.bt = state.cr ^ state.bt;
        state.bp = state.bt ^ state.bp;
        state.bp = state.E | state.bp;
        // cr now holds U ^ ci for the rest of this section, for example 1010 ^ 0110 = 1100. It is
        // read several times below, including after ci itself is updated, so those later uses see
        // the old ci mixed in.
        state.cr = state.U ^ state.ci;
        state.cv = state.cr ^ state.cv;
        state.cD = state.cv ^ state.cD;
        state.ag = state.cD ^ state.ag;
        state.cD = state.M & ~state.cr;
        state.cD = state.aR ^ state.cD;
        state.cF = state.cD ^ state.cF;
        state.bp = state.cF ^ state.bp;
        state.cF = state.M & ~state.cr;
        state.cF = state.ao ^ state.cF;
        state.cF = state.ay & state.cF;
        state.cF = state.g ^ state.cF;
        state.cF = state.cF & ~state.E;
        state.cF = state.aw ^ state.cF;
        // The AND with ac keeps cF only in lanes where ac is 1. Here cF is the complemented
        // combination of the terms above, masked by ac. The aw chain below is also masked by ac
        // and then combined with bp before being folded into bz.
        state.cF = state.ac & ~state.cF;
        state.aw = state.M & state.cr;
        state.aw = state.ao ^ state.aw;
        state.aw = state.aw & ~state.ay;
        state.aw = state.C ^ state.aw;
        state.aw = state.aw & ~state.E;
        state.aw = state.aH ^ state.aw;
        state.aw = state.aw & state.ac;
        state.aw = state.bp ^ state.aw;
        // bz accumulates aw. The next updates of bN, aa, X and ai are all gated by the new bz, so
        // they must not move above this line.
        state.bz = state.aw ^ state.bz;
        state.bN = state.bN & state.bz;
        state.bN = state.aa ^ state.bN;

        state.aa = state.bz & state.bw;
        state.aa = state.aM ^ state.aa;

        state.X = state.bz & state.X;
        state.X = state.i ^ state.X;
        state.X = state.cf & state.X;

        state.ai = state.bz | state.ai;
        state.ai = state.bw ^ state.ai;
        state.X = state.ai ^ state.X;
        // X is XORed with the M value from the start of the pass. M is rebuilt later from j and
        // aL, so this read must stay ahead of that rewrite.
        state.X = state.X ^ state.M;
        // Derives the basic combinations of X and am. With X=1100 and am=1010: ai=1000,
        // bw=am&~ai=0010 (equal to am&~X), i=0100, aw=0110, bp=1110, aH=0010. The bC block below
        // selects among these.
        state.ai = state.X & state.am;
        state.bw = state.am & ~state.ai;
        state.i = state.X & ~state.am;
        state.aM = state.o & state.X;
        state.aw = state.X ^ state.am;
        state.bp = state.am | state.X;
        state.aH = state.am & ~state.X;

        // Uses by's entry value before it is replaced. The chain then ends by folding the result
        // into the accumulator y.
        state.by = state.bz & ~state.by;
        state.by = state.d ^ state.by;
        state.by = state.cf & ~state.by;
        state.by = state.bN ^ state.by;
        state.y = state.by ^ state.y;

        state.by = state.y | state.aI;
        state.by = state.aI ^ state.by;
        state.by = state.by & ~state.S;
        // bN is the full complement of y, so every lane flips, including those above the working
        // bits. For an int y of 5, bN becomes -6 in two's complement.
        state.bN = ~state.y;
        state.d = state.aI & ~state.y;
        state.d = state.S | state.d;

        state.ao = state.aI ^ state.y;
        state.g = state.ao & state.S;
        state.cD = state.y | state.aI;

        state.bU = state.bU & state.bz;
        state.bU = state.cm ^ state.bU;
        state.bU = state.cf & ~state.bU;
        state.an = state.bz & ~state.an;
        state.an = state.r ^ state.an;
        state.bU = state.an ^ state.bU;

        // aP accumulates bU. The next two lines both set a field to aP & ~bs, so bU and an hold
        // the same value at this point.
        state.aP = state.bU ^ state.aP;
        state.bU = state.aP & ~state.bs;
        state.an = state.aP & ~state.bs;

        state.bQ = state.bQ & state.bz;
        state.bQ = state.cj ^ state.bQ;
        state.bQ = state.cf & ~state.bQ;
        state.bQ = state.aa ^ state.bQ;
        // Q accumulates bQ. bQ is then reused for bu & ~Q, and aa receives the full complement of
        // the new Q.
        state.Q = state.bQ ^ state.Q;
        state.bQ = state.bu & ~state.Q;
        state.aa = ~state.Q;

        state.cj = state.M & ~state.cr;
        state.cj = state.ci ^ state.cj;
        state.cj = state.cj | state.ay;
        state.cj = state.bt ^ state.cj;
        state.bB = state.cj ^ state.bB;
        state.cF = state.bB ^ state.cF;
        // br accumulates the XOR of cj, bB and cF. Every update from here to the end reads this
        // new br, while the opening group read the value br had on entry. br is accumulated again
        // near the end of the pass.
        state.br = state.cF ^ state.br;

        state.cB = state.cB & ~state.br;
        state.cB = state.cx ^ state.cB;
        state.cx = state.br | state.aK;
        state.cx = state.bv ^ state.cx;
        state.cx = state.aT & ~state.cx;
        state.cx = state.a ^ state.cx;
        state.cx = state.cx | state.aF;

        // aS, bM, bI, aO and W are built from the new br and gated by aT. The W chain combines
        // them and is then ORed with aF, which forces lanes where aF is 1 to one.
        state.aS = state.aS & ~state.br;
        state.aS = state.bI ^ state.aS;
        state.aS = state.aT & ~state.aS;
        state.bM = state.br & ~state.bM;
        state.bM = state.ch ^ state.bM;
        state.bI = state.aK & ~state.br;
        state.bI = state.ch ^ state.bI;
        state.aO = state.br | state.aO;
        state.aO = state.cy ^ state.aO;
        state.aO = state.aT & ~state.aO;
        state.aO = state.bM ^ state.aO;
        state.W = state.br | state.W;
        state.W = state.R ^ state.W;
        state.W = state.W & state.aT;
        state.W = state.bI ^ state.W;
        state.W = state.W | state.aF;
        state.W = state.aO ^ state.W;
        // bC accumulates W. The following block then combines bC with the X, ai, am, bp, i and aH
        // values derived above, and gates many of the results with o.
        state.bC = state.W ^ state.bC;
        state.W = state.bC & ~state.X;
        state.W = state.aH ^ state.W;
        state.W = state.o & state.W;

        state.aO = state.bC & ~state.X;
        state.aO = state.X ^ state.aO;
        state.W = state.aO ^ state.W;
        state.bI = state.bC & state.ai;
        state.bI = state.aw ^ state.bI;
        state.aM = state.bI ^ state.aM;
        state.R = state.bC & ~state.ai;
        state.bM = state.R & ~state.o;
        state.bM = state.bI ^ state.bM;
        state.R = state.o | state.R;
        state.R = state.aO ^ state.R;

        state.aO = state.bC & ~state.bp;
        state.aO = state.bp ^ state.aO;
        state.aO = state.aO | state.o;
        state.bI = state.bC & state.bp;
        state.bI = state.i ^ state.bI;
        state.cy = state.bC & state.X;
        state.cy = state.aw ^ state.cy;
        state.aw = state.bC & ~state.am;
        state.aw = state.am ^ state.aw;
        state.ch = state.bC & ~state.am;
        state.ch = state.ch & ~state.o;
        state.ch = state.aw ^ state.ch;
        state.aw = state.bC & state.ai;
        state.a = state.bC & state.aH;
        state.a = state.am ^ state.a;
        state.bv = state.bC & ~state.ai;
        state.bv = state.aH ^ state.bv;
        state.cF = state.bC & state.i;
        state.bB = state.bC & state.am;
        state.bB = state.i ^ state.bB;
        state.bB = state.bB & ~state.o;

        // Several fields here are reused immediately after they are read. For example, aw is reset
        // to bC & ai right after it feeds ch, so each read depends on its exact position.
        state.bB = state.cy ^ state.bB;
        state.cy = state.X ^ state.bC;
        state.cy = state.cy ^ state.o;
        state.bw = state.bw ^ state.bC;
        state.bw = state.o & ~state.bw;
        state.bw = state.aw ^ state.bw;
        state.bp = state.bC & ~state.bp;
        state.bp = state.o | state.bp;
        state.bp = state.a ^ state.bp;
        state.ai = state.bC & state.ai;
        state.ai = state.am ^ state.ai;
        state.ai = state.o & state.ai;
        state.ai = state.aw ^ state.ai;
        // aK is XORed with br in place and folded into aS. It is then reused for unrelated terms
        // before ci accumulates and aK is set to ci's full complement.
        state.aK = state.aK ^ state.br;
        state.aS = state.aK ^ state.aS;
        state.aK = state.br | state.cz;
        state.aK = state.s ^ state.aK;
        state.bL = state.aK ^ state.bL;
        state.bL = state.bL & ~state.aF;
        state.aK = state.cA & ~state.br;
        state.aK = state.cC ^ state.aK;
        state.ci = state.aK ^ state.ci;
        state.aK = ~state.ci;

        state.s = state.aJ & state.br;
        state.s = state.af ^ state.s;
        state.I = state.s ^ state.I;
        state.s = state.I & ~state.bu;
        state.a = state.bu & ~state.I;
        state.i = state.I & state.bu;
        state.cj = state.bu & ~state.i;
        state.bt = state.I ^ state.bu;
        state.r = state.bt & state.Q;
        state.cm = ~state.I;
        state.aR = state.I | state.bu;
        state.cv = state.aR & ~state.bu;
        state.cb = state.br | state.cb;
        state.cb = state.bk ^ state.cb;
        state.cb = state.cb & state.aT;
        state.cA = state.br & ~state.cA;
        state.cA = state.cC ^ state.cA;
        // be accumulates cA. cA and cC are then redefined from be with bs and aP, so the earlier
        // cA and cC terms are consumed before these writes.
        state.be = state.cA ^ state.be;
        state.cA = state.be & state.bs;
        state.cC = state.be & ~state.aP;
        state.ck = state.br | state.ck;
        state.ck = state.cg ^ state.ck;
        state.bO = state.ck ^ state.bO;
        state.bL = state.bO ^ state.bL;
        state.u = state.bL ^ state.u;
        state.t = state.t & state.br;
        state.t = state.cz ^ state.t;
        state.t = state.aT & ~state.t;
        state.t = state.cB ^ state.t;
        state.t = state.t & ~state.aF;
        state.t = state.aS ^ state.t;
        // bF accumulates t, and t is immediately reused for bF & y. The y read here is the one
        // accumulated above, not the value assigned later.
        state.bF = state.t ^ state.bF;
        state.t = state.bF & state.y;

        state.cg = state.cg & ~state.br;
        state.cg = state.as ^ state.cg;
        state.cb = state.cg ^ state.cb;
        state.cx = state.cb ^ state.cx;
        // cx also absorbs U, which still holds its value from near the top. U is rewritten on the
        // next few lines as C ^ (M & ~U), so this read must come first.
        state.cx = state.cx ^ state.U;
        state.cb = state.cx | state.S;
        state.cg = state.cx & state.S;
        state.as = ~state.cx;
        state.aJ = state.br | state.aJ;
        state.aJ = state.af ^ state.aJ;
        state.bT = state.aJ ^ state.bT;
        state.aJ = ~state.bT;

        // This rebuilds cr from M, aV, ay, the rewritten U and H, still using the early M. The
        // result is masked by ac and folded through ag into j.
        state.cr = state.M & state.cr;
        state.cr = state.aV ^ state.cr;
        state.cr = state.ay & state.cr;
        state.U = state.M & ~state.U;
        state.U = state.C ^ state.U;
        state.cr = state.U ^ state.cr;
        state.cr = state.E | state.cr;
        state.H = state.U ^ state.H;
        state.cr = state.H ^ state.cr;
        state.cr = state.ac & ~state.cr;
        state.cr = state.ag ^ state.cr;
        // j accumulates cr. From here on, M, C, ay, ag, bo and bf are rebuilt from j, aL, bl and
        // bi, so any step needing their earlier values has already run.
        state.j = state.cr ^ state.j;
        state.cr = state.j | state.aL;
        state.ag = state.bl | state.cr;
        state.ag = state.j ^ state.ag;
        state.H = state.cr & state.bi;
        state.cr = state.bi & ~state.cr;
        state.cr = state.ag ^ state.cr;
        state.ag = state.aL & ~state.j;
        state.C = state.aL & ~state.ag;
        state.bD = state.ag ^ state.bD;
        state.bD = state.bD & ~state.bi;
        state.bD = state.cc ^ state.bD;
        state.bo = state.ag ^ state.bo;
        state.M = state.j & ~state.aL;
        state.ay = state.bi & ~state.M;
        state.ay = state.bo ^ state.ay;
        state.J = state.ay ^ state.J;
        state.bX = state.M ^ state.bX;
        state.bX = state.bi & ~state.bX;
        state.bX = state.C ^ state.bX;
        state.bX = state.bE & ~state.bX;
        state.C = state.aL | state.M;
        state.ay = state.j ^ state.aL;
        state.bo = state.ay & ~state.bl;
        state.bo = state.ay ^ state.bo;
        state.bo = state.bo & state.bi;
        state.bo = state.cc ^ state.bo;
        state.bo = state.bE & ~state.bo;
        state.bo = state.cr ^ state.bo;
        state.bo = state.al | state.bo;
        state.bf = state.ay ^ state.bf;
        state.cr = state.bf & ~state.bi;
        state.cr = state.bf ^ state.cr;
        state.cc = state.bf & state.bi;
        state.bf = state.bi & ~state.bf;
        state.bf = state.ag ^ state.bf;
        state.ag = state.bl | state.ay;
        state.ag = state.M ^ state.ag;
        state.ag = state.bi & ~state.ag;
        state.M = state.ay ^ state.bl;
        state.H = state.M ^ state.H;
        state.bX = state.H ^ state.bX;
        state.bo = state.bX ^ state.bo;
        // A accumulates bo. The long run below takes combinations of A with bF, I, bu, Q, i, cj
        // and aR, most of them masked or ORed with Q.
        state.A = state.bo ^ state.A;

        state.bo = state.bF & ~state.A;
        state.H = state.A & state.aR;
        state.M = state.A & state.s;
        state.M = state.cv ^ state.M;
        state.aV = state.A & state.I;
        state.aV = state.bt ^ state.aV;
        state.aV = state.aV & state.Q;
        state.af = state.A ^ state.bF;
        state.aS = state.A & state.bu;
        state.aS = state.I ^ state.aS;
        state.cB = state.aS & ~state.Q;
        state.cz = state.A & ~state.I;
        state.cz = state.s ^ state.cz;
        state.cz = state.cz & ~state.Q;
        state.cv = state.A & ~state.cv;
        state.cv = state.a ^ state.cv;
        state.cv = state.cv & ~state.Q;
        state.s = state.A & ~state.i;
        state.s = state.aR ^ state.s;
        state.bL = state.A & state.bu;
        state.cB = state.bL ^ state.cB;
        state.bL = state.A & ~state.cj;
        state.bL = state.bt ^ state.bL;
        state.bO = state.Q | state.bL;
        state.ck = state.A & ~state.I;
        state.ck = state.bu ^ state.ck;
        // bk and ck both receive Q | ck here, so they briefly hold equal values. They diverge when
        // H is XORed into bk and aS into ck further down.
        state.bk = state.Q | state.ck;
        state.ck = state.Q | state.ck;
        state.a = state.A & state.a;
        state.a = state.Q | state.a;
        state.ct = state.A & state.bF;
        state.at = state.bF & ~state.ct;
        state.ba = state.bb & state.ct;
        state.bx = state.A | state.bF;
        state.aX = state.bx & ~state.bF;
        state.bJ = state.A & ~state.bF;
        state.bR = state.bb & state.bJ;
        state.bY = state.bb & state.bJ;
        state.ca = state.A & ~state.cj;
        state.ca = state.aR ^ state.ca;
        state.a = state.ca ^ state.a;
        state.bO = state.ca ^ state.bO;
        state.ca = state.A & ~state.aR;
        state.ca = state.aR ^ state.ca;
        state.ca = state.Q | state.ca;
        state.ca = state.H ^ state.ca;

        state.H = state.A & ~state.cj;
        state.au = state.Q | state.H;
        state.au = state.bL ^ state.au;
        state.bk = state.H ^ state.bk;
        state.H = state.A & ~state.bt;
        state.bL = state.H & ~state.Q;
        state.bL = state.s ^ state.bL;
        state.r = state.H ^ state.r;
        state.H = state.A & ~state.bu;
        state.H = state.bu ^ state.H;
        state.H = state.H & ~state.Q;
        state.H = state.aS ^ state.H;
        state.aS = state.A & ~state.I;
        state.aS = state.bt ^ state.aS;
        state.ck = state.aS ^ state.ck;
        // Q is repurposed as M ^ (aS & ~Q). The masks above used the accumulated Q, while the r
        // update further down reads this new value.
        state.Q = state.aS & ~state.Q;
        state.Q = state.M ^ state.Q;
        state.cv = state.aS ^ state.cv;

        // aR still holds I | bu at this point, so this gives i ^ (A & (I | bu)) before folding it
        // into bQ. Immediately afterwards, aR is repurposed as j & ~bl.
        state.aR = state.A & state.aR;
        state.aR = state.i ^ state.aR;
        state.bQ = state.aR ^ state.bQ;
        state.aR = state.j & ~state.bl;
        state.i = state.aR & state.bi;
        state.i = state.bE & state.i;
        state.i = state.cr ^ state.i;
        state.i = state.al | state.i;
        state.cr = state.j & state.aL;
        state.K = state.cr ^ state.K;
        state.K = state.K & state.bi;
        state.cr = state.j & ~state.bl;
        state.cr = state.ay ^ state.cr;
        state.ag = state.cr ^ state.ag;
        state.ag = state.bE & ~state.ag;
        state.ag = state.bf ^ state.ag;
        state.ag = state.al & state.ag;
        state.ag = state.bX ^ state.ag;
        // E accumulates ag, and the next lines take combinations of S and E. With S=1100 and
        // E=1010: ag=0110, bX=1000, bf=0100, ay=0010, aS=E&~ay=1000 (which is E&S, equal to bX),
        // and s=1110.
        state.E = state.ag ^ state.E;
        state.ag = state.S ^ state.E;
        state.bX = state.S & state.E;
        state.bf = state.S & ~state.E;
        state.cr = state.E | state.bf;
        state.cr = state.cr & ~state.cx;
        state.ay = state.E & ~state.S;
        state.aS = state.E & ~state.ay;
        state.M = state.aS & ~state.cx;
        state.bt = state.cx | state.aS;
        state.s = state.S | state.E;
        state.bh = ~state.E;
        state.ar = state.bl | state.j;
        state.ar = state.C ^ state.ar;
        state.C = state.bi | state.ar;
        state.C = state.aR ^ state.C;

        state.C = state.bE & state.C;
        state.C = state.bD ^ state.C;
        state.i = state.C ^ state.i;
        // O accumulates, and i takes O's full complement. The earlier masks with ~O above used the
        // value O had on entry.
        state.O = state.i ^ state.O;
        state.i = ~state.O;

        state.K = state.ar ^ state.K;
        state.K = state.bE & state.K;
        state.cc = state.ar ^ state.cc;
        state.K = state.cc ^ state.K;
        state.K = state.K & ~state.al;
        state.K = state.J ^ state.K;
        // m accumulates K. Then K, J, cc, ar, C, bD and aR are rebuilt from m and u, and the final
        // block of the pass reads them.
        state.m = state.K ^ state.m;
        state.K = state.u & ~state.m;
        state.J = state.K & ~state.bs;
        state.cc = state.m ^ state.u;
        state.ar = state.m & ~state.u;
        state.C = state.ar | state.u;
        state.bD = ~state.m;
        state.aR = state.u & state.m;

        // Combines the rewritten U with the aN left at aN | ay near the top. The result passes
        // through aQ and ac and is folded into aj.
        state.aN = state.U ^ state.aN;
        state.aQ = state.aN ^ state.aQ;
        state.aQ = state.ac & state.aQ;
        state.aQ = state.av ^ state.aQ;
        // aj accumulates aQ. The next long stretch is gated by aj, and aj keeps this value until
        // the final block rebuilds it from m, u and bK.
        state.aj = state.aQ ^ state.aj;
        state.aQ = state.aj & ~state.aW;
        state.aQ = state.bG ^ state.aQ;
        state.av = state.aj & ~state.N;
        state.av = state.b ^ state.av;
        state.av = state.av & ~state.p;
        state.av = state.aD ^ state.av;

        state.aN = state.aj & ~state.N;
        state.aN = state.N ^ state.aN;
        state.aN = state.F | state.aN;
        state.U = state.aj & state.bG;
        state.U = state.N ^ state.U;

        state.aU = state.aj & state.cp;
        state.aU = state.bZ ^ state.aU;
        state.bj = state.aU ^ state.bj;
        state.aU = state.aj & ~state.bG;
        state.aU = state.b ^ state.aU;
        state.aq = state.aj & state.cp;
        state.aN = state.aq ^ state.aN;
        state.aN = state.x & state.aN;
        state.aq = state.aj & ~state.cE;
        state.aq = state.p | state.aq;
        state.aq = state.U ^ state.aq;

        state.U = state.aj & ~state.aW;
        state.U = state.bZ ^ state.U;
        state.n = state.aj & state.cp;
        state.n = state.aW ^ state.n;
        state.n = state.F | state.n;
        state.bV = state.aj & ~state.bV;
        state.bV = state.bA ^ state.bV;
        // cd accumulates bV. The following lines combine cd with aI, y and S, reading aI's entry
        // value until aI is overwritten below.
        state.cd = state.bV ^ state.cd;
        state.bV = state.cd & state.aI;
        state.bV = state.bV & ~state.y;
        state.bV = state.aI ^ state.bV;
        state.g = state.bV ^ state.g;
        state.bA = state.aI & ~state.cd;
        state.bA = state.bA & ~state.y;
        state.bA = state.aI ^ state.bA;
        state.bH = state.cd & ~state.aI;
        state.bm = state.bH & ~state.y;
        state.bm = state.bH ^ state.bm;
        state.by = state.bm ^ state.by;
        state.bm = state.y | state.bH;
        state.bm = state.aI ^ state.bm;
        state.bH = state.y | state.bH;
        state.aB = state.cd | state.aI;
        state.aB = state.aB ^ state.y;
        state.aB = state.aB & state.S;

        state.bc = state.cd & ~state.y;
        state.bc = state.aI ^ state.bc;
        state.bW = state.S | state.bc;
        state.bW = state.bV ^ state.bW;
        state.bV = state.bc & ~state.S;
        state.bV = state.aI ^ state.bV;
        state.aB = state.bc ^ state.aB;
        state.bc = ~state.cd;
        state.aC = state.cd ^ state.aI;
        state.cD = state.aC ^ state.cD;
        state.ah = state.S | state.cD;
        state.ah = state.bH ^ state.ah;
        state.cD = state.cD & ~state.S;
        state.bH = state.y | state.aC;
        state.bH = state.cd ^ state.bH;
        state.q = state.S | state.bH;
        state.q = state.aI ^ state.q;
        state.bH = state.S | state.bH;
        state.bH = state.bm ^ state.bH;
        state.bm = state.y | state.aC;
        state.bm = state.aI ^ state.bm;
        // aI is overwritten here. Every read above used its entry value, and the later G-gated
        // update reads this new one.
        state.aI = state.bm & ~state.S;
        state.aI = state.bm ^ state.aI;
        state.bm = state.aC ^ state.y;
        state.d = state.bm ^ state.d;
        state.bm = state.aC & ~state.y;
        state.bm = state.cd ^ state.bm;
        state.cD = state.bm ^ state.cD;
        state.aC = state.aC & state.S;
        state.aC = state.ao ^ state.aC;
        state.cd = state.cd & ~state.S;
        state.cd = state.bA ^ state.cd;

        state.bS = state.aj & ~state.bS;
        state.bS = state.cq ^ state.bS;
        // c accumulates bS. A large block then combines c with bF, y, bT, bb, k, O and I, and many
        // intermediate fields are reused several times before their final reads.
        state.c = state.bS ^ state.c;
        state.bS = state.bb & state.c;
        state.bS = state.af ^ state.bS;
        state.cq = state.bF & state.c;
        state.aX = state.c | state.aX;
        state.aX = state.bo ^ state.aX;
        state.bA = state.c & ~state.y;
        state.ao = state.bA ^ state.bF;
        state.bm = state.bF & state.bA;
        state.bm = state.bA ^ state.bm;
        state.bm = state.bm & state.bT;
        state.bA = state.bx & ~state.c;
        state.bA = state.bJ ^ state.bA;
        state.ax = state.c | state.at;
        state.ax = state.k & ~state.ax;
        state.ct = state.ct ^ state.c;
        state.ba = state.ct ^ state.ba;
        state.ba = state.k & ~state.ba;
        state.ba = state.bS ^ state.ba;
        state.bS = state.c | state.bx;
        state.bS = state.bx ^ state.bS;
        state.bR = state.bS ^ state.bR;
        state.bR = state.k & state.bR;
        state.ct = state.c | state.y;
        state.cn = state.bF & ~state.ct;
        state.cn = state.ct ^ state.cn;
        state.cn = state.bT | state.cn;
        state.bm = state.ct ^ state.bm;
        state.bq = state.bF & state.ct;
        state.aZ = state.bT | state.ct;
        state.z = state.bF & state.ct;
        state.z = state.y ^ state.z;
        state.cn = state.z ^ state.cn;
        state.cn = state.cn & ~state.O;
        state.ct = state.ct & ~state.y;
        state.z = state.bo & ~state.c;
        state.z = state.af ^ state.z;
        state.bP = state.bb & ~state.z;
        state.az = state.bb & state.z;
        state.bd = ~state.c;
        state.cG = state.c | state.bx;
        state.cG = state.at ^ state.cG;
        state.cG = state.bb & state.cG;
        state.cG = state.aX ^ state.cG;
        state.aX = state.c | state.bF;
        state.aX = state.bx ^ state.aX;
        state.co = state.bb & ~state.aX;
        state.ak = state.y & ~state.c;
        state.cH = state.bF & state.ak;
        state.cH = state.cH & ~state.bT;
        state.cI = state.bT | state.ak;
        state.cI = state.ao ^ state.cI;
        state.ao = state.bF & state.ak;
        state.ak = state.ak & state.bT;
        state.cJ = state.bJ & ~state.c;
        state.cJ = state.k & ~state.cJ;
        state.cK = state.c ^ state.y;
        state.cL = state.cK & ~state.bT;
        state.cM = state.bF & ~state.cK;
        state.cM = state.y ^ state.cM;
        state.ak = state.cM ^ state.ak;
        state.ak = state.O | state.ak;
        state.ak = state.bm ^ state.ak;
        state.ao = state.cK ^ state.ao;
        state.cL = state.ao ^ state.cL;
        state.cL = state.cL & ~state.O;
        state.ao = state.bx & ~state.c;
        state.ao = state.af ^ state.ao;
        state.ao = state.bb & state.ao;
        state.ao = state.z ^ state.ao;
        state.ax = state.ao ^ state.ax;
        state.ax = state.I | state.ax;
        state.af = state.af & ~state.c;
        state.az = state.af ^ state.az;
        state.at = state.c | state.at;
        state.at = state.bF ^ state.at;
        state.ao = state.at | state.bb;
        state.ao = state.z ^ state.ao;
        state.cJ = state.ao ^ state.cJ;
        state.ax = state.cJ ^ state.ax;
        // T accumulates ax, which merges the ao, cJ and I-ORed terms built just above.
        state.T = state.ax ^ state.T;
        state.bP = state.at ^ state.bP;
        state.bx = state.bx & ~state.c;
        state.bx = state.bF ^ state.bx;
        state.co = state.bx ^ state.co;
        state.bx = state.bx & ~state.bb;
        state.bx = state.aX ^ state.bx;
        state.bR = state.bx ^ state.bR;
        state.bR = state.I | state.bR;
        state.bx = state.c & state.y;
        state.aX = state.bT | state.bx;
        state.aX = state.t ^ state.aX;
        state.aX = state.O | state.aX;
        state.bq = state.bx ^ state.bq;
        state.t = state.bF & state.bx;
        state.at = state.O | state.t;
        state.aX = state.t ^ state.aX;
        state.t = state.bF & ~state.bx;
        state.t = state.c ^ state.t;
        state.t = state.t & ~state.bT;
        state.t = state.bq ^ state.t;
        state.bq = state.bF & ~state.bx;
        state.bq = state.bT | state.bq;
        state.bq = state.cK ^ state.bq;
        state.at = state.bq ^ state.at;
        state.cq = state.bx ^ state.cq;
        state.bq = state.bF & ~state.bx;
        state.bq = state.y ^ state.bq;
        state.cH = state.bq ^ state.cH;
        state.cH = state.cH & ~state.O;
        state.cH = state.cI ^ state.cH;
        state.bx = state.y & ~state.bx;
        state.bx = state.bF & ~state.bx;
        state.bx = state.ct ^ state.bx;
        state.bx = state.bT & ~state.bx;

        state.ct = state.bF & state.c;
        state.ct = state.c ^ state.ct;
        state.ct = state.ct & ~state.bT;
        state.ct = state.cq ^ state.ct;
        state.cq = state.bF & ~state.c;
        state.cq = state.bF ^ state.cq;
        // y is reused from here on, so every read of the accumulated y had to come earlier. The bR
        // update right after reads the new y and the N value from entry, since N is reassigned
        // further down.
        state.y = state.cq & ~state.bb;
        state.y = state.bS ^ state.y;
        state.y = state.k & ~state.y;
        state.y = state.cG ^ state.y;
        state.bR = state.y ^ state.bR;
        state.bR = state.bR ^ state.N;
        state.cq = state.bb & state.cq;
        state.cq = state.bA ^ state.cq;
        state.cq = state.k & state.cq;
        state.cq = state.co ^ state.cq;
        state.cq = state.cq & ~state.I;
        state.cq = state.ba ^ state.cq;
        // ae ends as the complement of cq ^ ae, which is an XNOR. A lane where cq and ae are both
        // 1 gives 0 from the XOR and 1 after the complement.
        state.ae = state.cq ^ state.ae;
        state.ae = ~state.ae;

        state.bo = state.bo & ~state.c;
        state.bo = state.A ^ state.bo;
        state.bY = state.bo ^ state.bY;
        state.bY = state.k & ~state.bY;
        state.bY = state.bP ^ state.bY;
        state.bP = state.bF & state.c;
        state.bP = state.cK ^ state.bP;
        state.bx = state.bP ^ state.bx;
        state.cn = state.bx ^ state.cn;
        state.aZ = state.bP ^ state.aZ;
        state.aZ = state.aZ & ~state.O;
        state.aZ = state.ct ^ state.aZ;
        state.bT = state.bP & ~state.bT;
        state.bT = state.cM ^ state.bT;
        state.bT = state.O | state.bT;
        state.bT = state.t ^ state.bT;
        state.c = state.bJ ^ state.c;
        state.c = state.bb & ~state.c;
        state.c = state.af ^ state.c;
        state.c = state.k & state.c;
        state.c = state.az ^ state.c;
        state.c = state.I | state.c;
        state.c = state.bY ^ state.c;
        state.bE = state.c ^ state.bE;
        state.bG = state.aj & ~state.bG;
        state.aD = state.aj & ~state.aD;
        state.aD = state.h ^ state.aD;
        state.aD = state.F | state.aD;
        state.aD = state.aU ^ state.aD;
        state.aD = state.x & ~state.aD;
        state.aU = state.aj & ~state.h;
        state.c = state.aU & ~state.p;
        state.c = state.aj ^ state.c;
        state.n = state.c ^ state.n;
        state.n = state.x & ~state.n;
        state.aU = state.p | state.aU;
        state.b = state.aj & state.b;
        state.b = state.N ^ state.b;
        state.b = state.b & state.p;
        state.N = state.aj & ~state.bZ;
        state.N = state.h ^ state.N;
        state.N = state.p | state.N;
        state.N = state.aQ ^ state.N;
        state.N = state.F | state.N;
        state.N = state.aq ^ state.N;
        state.aD = state.N ^ state.aD;
        // Y accumulates aD, and aD takes Y's full complement. Reads of Y further down, in the e
        // block, see this updated value.
        state.Y = state.aD ^ state.Y;
        state.aD = ~state.Y;
        state.bZ = state.bZ ^ state.aj;
        state.aU = state.bZ ^ state.aU;
        state.bg = state.aj & ~state.bg;
        state.bg = state.aA ^ state.bg;
        // w accumulates bg. cF, aM, W, bv, aH, ch, aw and bI are then each gated by w and usually
        // masked by E before reaching ad, D, bi and Z.
        state.w = state.bg ^ state.w;
        state.cF = state.w & ~state.cF;
        state.cF = state.bM ^ state.cF;
        state.aM = state.w & ~state.aM;
        state.aM = state.aO ^ state.aM;
        state.aM = state.E & state.aM;
        state.W = state.w & state.W;
        state.W = state.bw ^ state.W;
        state.aM = state.W ^ state.aM;
        // ad is complemented after accumulating, as ae was above. The stored value is the XNOR of
        // aM and the previous ad.
        state.ad = state.aM ^ state.ad;
        state.ad = ~state.ad;
        state.bv = state.w & state.bv;
        state.bv = state.bp ^ state.bv;
        state.aH = state.w & state.aH;
        state.aH = state.R ^ state.aH;
        state.aH = state.E & ~state.aH;
        state.aH = state.cF ^ state.aH;
        state.D = state.aH ^ state.D;

        state.ch = state.w & ~state.ch;
        state.ch = state.cy ^ state.ch;
        state.aw = state.w & ~state.aw;
        state.aw = state.ai ^ state.aw;
        state.aw = state.aw & state.E;
        state.aw = state.ch ^ state.aw;
        // bi accumulates aw here. The j section above read bi's entry value, so bi's earlier uses
        // and this update cannot swap places.
        state.bi = state.aw ^ state.bi;
        state.bI = state.w & state.bI;
        state.bI = state.bB ^ state.bI;
        state.bI = state.E & ~state.bI;
        state.bI = state.bv ^ state.bI;
        state.Z = state.bI ^ state.Z;
        state.Z = ~state.Z;

        state.aY = state.aj & state.aY;
        state.aY = state.B ^ state.aY;
        // e accumulates aY. The next block gates ca, r, bk, bO, aV, bL, cz and cB with e and
        // usually ORs in Y, before folding them into h, cf, V and v.
        state.e = state.aY ^ state.e;

        state.ca = state.e & ~state.ca;
        state.ca = state.au ^ state.ca;
        state.r = state.e & state.r;
        state.r = state.Q ^ state.r;
        state.r = state.Y | state.r;
        state.bk = state.e & ~state.bk;
        state.bk = state.bQ ^ state.bk;
        state.bk = state.bk & ~state.Y;
        state.bO = state.e & ~state.bO;
        state.bO = state.cv ^ state.bO;
        state.r = state.bO ^ state.r;
        // h accumulates and is then complemented. Its entry value was already consumed by the aD,
        // aU and N updates above.
        state.h = state.r ^ state.h;

        state.h = ~state.h;
        state.aV = state.e & ~state.aV;
        state.aV = state.H ^ state.aV;
        state.bL = state.e & state.bL;
        state.bL = state.cj ^ state.bL;
        state.bL = state.Y | state.bL;
        state.bL = state.ca ^ state.bL;
        state.cf = state.bL ^ state.cf;
        state.cf = ~state.cf;
        state.cz = state.e & ~state.cz;
        state.cz = state.a ^ state.cz;
        state.bk = state.cz ^ state.bk;
        state.V = state.bk ^ state.V;
        state.cB = state.e & state.cB;
        state.cB = state.ck ^ state.cB;
        state.cB = state.Y | state.cB;
        state.cB = state.aV ^ state.cB;
        state.v = state.cB ^ state.v;

        state.cB = state.aj & ~state.aW;
        state.cB = state.aW ^ state.cB;

        state.cu = state.cB ^ state.cu;
        state.cu = state.cu & ~state.F;
        state.cu = state.av ^ state.cu;
        state.cu = state.x & ~state.cu;

        state.b = state.cB ^ state.b;
        state.b = state.F | state.b;
        state.b = state.bj ^ state.b;
        state.cu = state.b ^ state.cu;
        // ac accumulates cu. The long block after it mixes ac with S, E, ay, cx and ci, so the ac
        // masks there all use this new value.
        state.ac = state.cu ^ state.ac;
        state.cu = state.S ^ state.ac;
        state.b = state.ac | state.s;
        state.b = state.ag ^ state.b;
        state.b = state.cx | state.b;
        state.bj = state.ac | state.E;
        state.bj = state.ag ^ state.bj;
        state.M = state.bj ^ state.M;
        state.bj = state.ay & ~state.ac;
        state.cr = state.bj ^ state.cr;
        state.cr = state.ci | state.cr;
        state.av = state.ac | state.ay;
        state.av = state.E ^ state.av;
        state.aW = state.ag & ~state.ac;
        state.s = state.ac | state.s;
        state.s = state.S ^ state.s;
        state.aV = state.cx | state.s;
        state.cb = state.s ^ state.cb;
        state.cb = state.ci | state.cb;
        state.Y = state.bX & ~state.ac;
        state.Y = state.Y & ~state.cx;
        state.Y = state.ci | state.Y;
        state.ck = state.ac | state.E;
        state.ck = state.aS ^ state.ck;
        state.aS = state.ay & ~state.ac;
        state.aS = state.ay ^ state.aS;
        state.aS = state.cx | state.aS;
        state.bk = state.E & ~state.ac;
        state.aS = state.bk ^ state.aS;
        state.bk = state.ac | state.E;
        state.bk = state.E ^ state.bk;
        state.bk = state.bk & ~state.cx;
        state.bk = state.aW ^ state.bk;

        state.aW = state.bf & ~state.ac;
        state.aW = state.bf ^ state.aW;
        state.cz = state.cx | state.aW;
        state.cz = state.cu ^ state.cz;
        state.cu = state.S & ~state.ac;
        state.cu = state.E ^ state.cu;
        state.b = state.cu ^ state.b;
        state.Y = state.b ^ state.Y;
        state.cu = state.cx & state.cu;
        state.cu = state.bj ^ state.cu;
        state.cb = state.cu ^ state.cb;
        state.cb = state.cb & ~state.X;
        // S is repurposed here after its last read as an input. Near the end of this block it is
        // set to ac's full complement, which is the value it leaves the pass with.
        state.S = state.ac | state.S;
        state.S = state.ay ^ state.S;
        state.aV = state.S ^ state.aV;
        state.S = state.ac | state.ay;
        state.S = state.S & ~state.cx;
        state.S = state.s ^ state.S;
        state.S = state.ci | state.S;
        state.S = state.bk ^ state.S;
        state.cb = state.S ^ state.cb;
        // cb absorbs aj, which still holds the value accumulated earlier, and is then
        // complemented. aj is rebuilt further down from m, u and bK.
        state.cb = state.cb ^ state.aj;
        state.cb = ~state.cb;
        state.S = ~state.ac;

        state.bk = state.ay & ~state.ac;
        state.bk = state.bX ^ state.bk;
        state.bX = state.cx | state.bk;
        state.bX = state.aW ^ state.bX;
        state.bX = state.bX & ~state.ci;
        state.bX = state.M ^ state.bX;
        state.bk = state.bk & ~state.cx;
        state.bk = state.ck ^ state.bk;
        state.bk = state.bk & ~state.ci;
        state.bk = state.cz ^ state.bk;
        state.cz = state.bf & ~state.ac;
        state.cz = state.ag ^ state.cz;
        state.cg = state.cz ^ state.cg;
        state.cg = state.ci | state.cg;
        state.cg = state.aS ^ state.cg;
        state.cg = state.X | state.cg;
        state.cg = state.bX ^ state.cg;
        // j accumulates a second time in the pass. The first accumulation fed the M/C rebuild, and
        // this one adds the cg chain.
        state.j = state.cg ^ state.j;
        state.cx = state.cz & ~state.cx;
        state.cx = state.av ^ state.cx;
        state.cr = state.cx ^ state.cr;
        state.cr = state.cr & ~state.X;
        state.cr = state.bk ^ state.cr;
        // br also accumulates a second time, here with the cr chain. Nothing later in the pass
        // reads br, so this is the value it leaves with.
        state.br = state.cr ^ state.br;
        state.ay = state.ac | state.ay;
        state.ay = state.bf ^ state.ay;

        state.bt = state.ay ^ state.bt;
        state.bt = state.bt & ~state.ci;
        state.bt = state.aV ^ state.bt;
        state.bt = state.X | state.bt;
        state.bt = state.Y ^ state.bt;
        // bz accumulates bt a second time and is complemented. Its first accumulation gated bN,
        // aa, X, ai, bU and bQ near the top.
        state.bz = state.bt ^ state.bz;

        state.bz = ~state.bz;
        state.cB = state.p | state.cB;
        state.cB = state.cB & ~state.F;
        state.cB = state.aU ^ state.cB;
        state.n = state.cB ^ state.n;
        // G accumulates n. The lines that follow gate or OR many previously built terms with G
        // before folding them into L, aL, aF, bH, P, ap, aG and aX.
        state.G = state.n ^ state.G;
        state.cL = state.G | state.cL;
        state.cL = state.bT ^ state.cL;
        state.L = state.cL ^ state.L;
        state.bH = state.G & ~state.bH;
        state.bH = state.g ^ state.bH;
        state.bH = state.ci & ~state.bH;
        state.bW = state.G & state.bW;
        state.bW = state.aB ^ state.bW;
        state.bW = state.bW & ~state.ci;
        state.cd = state.G & state.cd;
        state.cd = state.ci | state.cd;
        state.aZ = state.aZ | state.G;
        state.aZ = state.cn ^ state.aZ;
        state.aL = state.aZ ^ state.aL;
        state.aI = state.G & ~state.aI;
        state.aI = state.d ^ state.aI;
        state.bW = state.aI ^ state.bW;
        state.aF = state.bW ^ state.aF;
        state.aF = ~state.aF;
        state.bH = state.aI ^ state.bH;
        // bH absorbs F's entry value before it is complemented. F is reassigned only below, from
        // cE and cp.
        state.bH = state.bH ^ state.F;
        state.bH = ~state.bH;
        state.ah = state.G & state.ah;
        state.ah = state.cD ^ state.ah;
        state.cd = state.ah ^ state.cd;
        state.P = state.cd ^ state.P;
        state.ak = state.ak & ~state.G;
        state.ak = state.cH ^ state.ak;
        state.ap = state.ak ^ state.ap;
        state.q = state.G & ~state.q;
        state.q = state.by ^ state.q;
        // ci still holds the value it accumulated in the br section, so this computes q & ~ci
        // before XORing in bV and folding the result into aG.
        state.ci = state.q & ~state.ci;
        state.bV = state.G & ~state.bV;
        state.bV = state.aC ^ state.bV;
        state.ci = state.bV ^ state.ci;
        state.aG = state.ci ^ state.aG;
        state.aX = state.aX & ~state.G;
        state.aX = state.at ^ state.aX;
        // aX absorbs p's entry value and is complemented. p is reused below as bs | bK.
        state.aX = state.aX ^ state.p;
        state.aX = ~state.aX;
        state.cp = state.aj & state.cp;
        state.cp = state.cE ^ state.cp;
        state.cE = state.cp & ~state.p;
        state.cE = state.bG ^ state.cE;
        state.F = state.cE & ~state.F;
        state.cp = state.p | state.cp;
        state.cp = state.U ^ state.cp;
        state.F = state.cp ^ state.F;
        state.aN = state.F ^ state.aN;
        // bK accumulates aN. The final block takes combinations of bK with u, m, bs, be, aP and
        // cc, reusing many fields as temporaries.
        state.bK = state.aN ^ state.bK;
        state.aN = state.be & ~state.bK;
        state.aR = state.aR & ~state.bK;
        state.aR = state.u ^ state.aR;
        state.aR = state.aR & state.bs;
        state.F = state.aP & state.bK;
        state.cp = state.F & ~state.bs;
        state.cp = state.be & state.cp;
        state.cp = state.bC & ~state.cp;
        state.U = state.C & ~state.bK;
        state.U = state.u ^ state.U;
        // p becomes bs | bK. cE keeps the lanes of that value where be is 0, and then p also ORs
        // in be.
        state.p = state.bs | state.bK;
        state.cE = state.p & ~state.be;
        state.p = state.p | state.be;
        state.bG = state.u & ~state.bK;
        state.bG = state.ar ^ state.bG;
        state.bG = state.bs & ~state.bG;
        // aj is overwritten only here, after cb and cp consumed its accumulated value. It ends as
        // the aR XOR combination built just below.
        state.aj = state.m & ~state.bK;
        state.aj = state.u ^ state.aj;
        state.aj = state.bs | state.aj;
        state.aj = state.cc ^ state.aj;
        state.aj = state.e & ~state.aj;
        state.at = state.bK | state.u;
        state.at = state.cc ^ state.at;
        state.ci = state.at & ~state.bs;
        state.ci = state.U ^ state.ci;
        state.aR = state.at ^ state.aR;
        state.aj = state.aR ^ state.aj;
        state.aR = state.aP & ~state.bK;
        state.at = state.aR & ~state.bs;
        state.at = state.F ^ state.at;
        state.aN = state.at ^ state.aN;
        state.at = state.be & state.aR;
        state.U = state.aR & ~state.bs;
        state.cC = state.U ^ state.cC;
        state.cC = state.bC & state.cC;
        state.cC = state.cE ^ state.cC;
        state.cC = state.cC & ~state.am;
        state.aR = state.aR ^ state.bs;
        state.aR = state.aR ^ state.be;
        state.cE = state.bK | state.cc;
        state.cE = state.u ^ state.cE;
        state.U = state.bK | state.u;
        state.U = state.K ^ state.U;
        state.U = state.U & ~state.bs;
        state.bV = state.bK | state.m;
        state.bV = state.u ^ state.bV;
        state.bV = state.bs & ~state.bV;
        state.bV = state.cc ^ state.bV;
        state.bV = state.e & state.bV;
        state.aC = state.bK & ~state.bs;
        state.aC = state.F ^ state.aC;

        state.K = state.K & ~state.bK;
        state.K = state.bs | state.K;
        state.K = state.cE ^ state.K;
        state.bV = state.K ^ state.bV;

        state.cc = state.bK | state.cc;
        state.cc = state.m ^ state.cc;

        state.U = state.cc ^ state.U;
        state.U = state.e & state.U;
        state.U = state.ci ^ state.U;
        // ci is rebuilt from U and bu and folded into l. U is then ORed with bu and folded into
        // aT, so these two accumulations share the same U.
        state.ci = state.U & state.bu;
        state.ci = state.aj ^ state.ci;
        state.l = state.ci ^ state.l;
        state.U = state.bu | state.U;
        state.U = state.aj ^ state.U;
        state.aT = state.U ^ state.aT;

        state.bG = state.cc ^ state.bG;
        state.bG = state.e & ~state.bG;

        // cc ends as bs | bK, which is the value p had before be was ORed into it.
        state.cc = state.bs | state.bK;

        // As the last statement, this leaves U holding the full complement of the newly
        // accumulated bK.
        state.U = ~state.bK;
    }

}
