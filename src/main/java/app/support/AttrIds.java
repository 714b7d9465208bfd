/*
 * Holds a block of public static int counters, each starting at zero, and a set of public static
 * int arrays that stay null until the static initializer fills them. The initializer first
 * registers the class through ClassRegistry, then assigns each array from literal values, and
 * within every non-empty array the values are strictly ascending with no repeats. The class is
 * abstract and has no instance state, so it is used only through these fields. Every field is
 * public, static and non-final, so any code can overwrite a counter, reassign an array or change
 * its elements.
 */
package app.support;

public abstract class AttrIds {
    /**
     * Each index counter is set to zero here, and nothing in this class writes to it again, so any
     * other value seen at run time comes from assignments made elsewhere.
     */
    public static int indexB = 0;
    public static int indexC = 0;
    public static int indexD = 0;
    public static int indexE = 0;
    public static int indexF = 0;
    public static int indexG = 0;
    public static int indexH = 0;
    public static int indexJ = 0;
    public static int indexK = 0;
    public static int indexM = 0;
    public static int indexN = 0;
    public static int indexO = 0;
    public static int indexP = 0;
    public static int indexQ = 0;
    public static int indexR = 0;
    public static int indexS = 0;
    public static int indexT = 0;
    public static int indexU = 0;
    public static int indexW = 0;
    public static int indexX = 0;
    public static int indexY = 0;
    public static int indexZ = 0;
    public static int indexa = 0;
    public static int indexaA = 0;
    public static int indexaB = 0;
    public static int indexaC = 0;
    public static int indexaF = 0;
    public static int indexaG = 0;
    public static int indexaH = 0;
    public static int indexaI = 0;
    public static int indexaJ = 0;
    public static int indexaK = 0;
    public static int indexaL = 0;
    public static int indexaM = 0;
    public static int indexaN = 0;
    public static int indexaO = 0;
    public static int indexaP = 0;
    public static int indexaQ = 0;
    public static int indexaR = 0;
    public static int indexaS = 0;
    public static int indexaT = 0;
    public static int indexaU = 0;
    public static int indexaV = 0;
    public static int indexaW = 0;
    public static int indexaX = 0;
    public static int indexaY = 0;
    public static int indexaZ = 0;
    public static int indexaa = 0;
    public static int indexab = 0;
    public static int indexad = 0;
    public static int indexae = 0;
    public static int indexaf = 0;
    public static int indexag = 0;
    public static int indexah = 0;
    public static int indexai = 0;
    public static int indexaj = 0;
    public static int indexak = 0;
    public static int indexal = 0;
    public static int indexam = 0;
    public static int indexan = 0;
    public static int indexao = 0;
    public static int indexap = 0;
    public static int indexar = 0;
    public static int indexas = 0;
    public static int indexat = 0;
    public static int indexau = 0;
    public static int indexav = 0;
    public static int indexax = 0;
    public static int indexay = 0;
    public static int indexaz = 0;
    public static int indexbA = 0;
    public static int indexbB = 0;
    public static int indexbC = 0;
    public static int indexbD = 0;
    public static int indexbE = 0;
    public static int indexbF = 0;
    public static int indexbG = 0;
    public static int indexbH = 0;
    public static int indexbI = 0;
    public static int indexbJ = 0;
    public static int indexbK = 0;
    public static int indexbL = 0;
    public static int indexbM = 0;
    public static int indexbO = 0;
    public static int indexbP = 0;
    public static int indexbQ = 0;
    public static int indexbR = 0;
    public static int indexbS = 0;
    public static int indexbT = 0;
    public static int indexbU = 0;
    public static int indexbV = 0;
    public static int indexbW = 0;
    public static int indexbX = 0;
    public static int indexbY = 0;
    public static int indexbZ = 0;
    public static int indexba = 0;
    public static int indexbb = 0;
    public static int indexbc = 0;
    public static int indexbd = 0;
    public static int indexbe = 0;
    public static int indexbf = 0;
    public static int indexbg = 0;
    public static int indexbh = 0;
    public static int indexbi = 0;
    public static int indexbj = 0;
    public static int indexbk = 0;
    public static int indexbl = 0;
    public static int indexbm = 0;
    public static int indexbn = 0;
    public static int indexbo = 0;
    public static int indexbp = 0;
    public static int indexbq = 0;
    public static int indexbr = 0;
    public static int indexbs = 0;
    public static int indexbt = 0;
    public static int indexbu = 0;
    public static int indexbv = 0;
    public static int indexbw = 0;
    public static int indexbx = 0;
    public static int indexby = 0;
    public static int indexbz = 0;
    public static int indexc = 0;
    public static int indexcA = 0;
    public static int indexcB = 0;
    public static int indexcC = 0;
    public static int indexcD = 0;
    public static int indexcE = 0;
    public static int indexcF = 0;
    public static int indexcG = 0;
    public static int indexcH = 0;
    public static int indexcI = 0;
    public static int indexcJ = 0;
    public static int indexcK = 0;
    public static int indexcM = 0;
    public static int indexcN = 0;
    public static int indexcO = 0;
    public static int indexcQ = 0;
    public static int indexcR = 0;
    public static int indexcS = 0;
    public static int indexcT = 0;
    public static int indexcU = 0;
    public static int indexcV = 0;
    public static int indexcW = 0;
    public static int indexcX = 0;
    public static int indexcY = 0;
    public static int indexcZ = 0;
    public static int indexca = 0;
    public static int indexcb = 0;
    public static int indexcc = 0;
    public static int indexcd = 0;
    public static int indexce = 0;
    public static int indexcf = 0;
    public static int indexcg = 0;
    public static int indexch = 0;
    public static int indexci = 0;
    public static int indexcj = 0;
    public static int indexck = 0;
    public static int indexcl = 0;
    public static int indexcm = 0;
    public static int indexcn = 0;
    public static int indexcp = 0;
    public static int indexcq = 0;
    public static int indexcr = 0;
    public static int indexcs = 0;
    public static int indexct = 0;
    public static int indexcu = 0;
    public static int indexcv = 0;
    public static int indexcw = 0;
    public static int indexcx = 0;
    public static int indexcy = 0;
    public static int indexcz = 0;
    public static int indexd = 0;
    public static int indexdA = 0;
    public static int indexdB = 0;
    public static int indexdC = 0;
    public static int indexdD = 0;
    public static int indexdE = 0;
    public static int indexdF = 0;
    public static int indexdG = 0;
    public static int indexdH = 0;
    public static int indexdI = 0;
    public static int indexdJ = 0;
    public static int indexdK = 0;
    public static int indexdL = 0;
    public static int indexdM = 0;
    public static int indexdN = 0;
    public static int indexdO = 0;
    public static int indexdP = 0;
    public static int indexdQ = 0;
    public static int indexdR = 0;
    public static int indexdS = 0;
    public static int indexdT = 0;
    public static int indexdU = 0;
    public static int indexdV = 0;
    public static int indexdW = 0;
    public static int indexdX = 0;
    public static int indexdY = 0;
    public static int indexdZ = 0;
    public static int indexda = 0;
    public static int indexdb = 0;
    public static int indexdc = 0;
    public static int indexdd = 0;
    public static int indexde = 0;
    public static int indexdf = 0;
    public static int indexdg = 0;
    public static int indexdi = 0;
    public static int indexdj = 0;
    public static int indexdk = 0;
    public static int indexdl = 0;
    public static int indexdm = 0;
    public static int indexdn = 0;
    public static int indexdo = 0;
    public static int indexdp = 0;
    public static int indexdr = 0;
    public static int indexds = 0;
    public static int indexdt = 0;
    public static int indexdu = 0;
    public static int indexdv = 0;
    public static int indexdw = 0;
    public static int indexdx = 0;
    public static int indexdy = 0;
    public static int indexdz = 0;
    public static int indexe = 0;
    public static int indexeA = 0;
    public static int indexeB = 0;
    public static int indexeD = 0;
    public static int indexeE = 0;
    public static int indexeF = 0;
    public static int indexeG = 0;
    public static int indexeH = 0;
    public static int indexeI = 0;
    public static int indexeK = 0;
    public static int indexeL = 0;
    public static int indexeM = 0;
    public static int indexeN = 0;
    public static int indexeO = 0;
    public static int indexeP = 0;
    public static int indexeQ = 0;
    public static int indexeR = 0;
    public static int indexeS = 0;
    public static int indexeT = 0;
    public static int indexeU = 0;
    public static int indexeV = 0;
    public static int indexeW = 0;
    public static int indexeY = 0;
    public static int indexeZ = 0;
    public static int indexea = 0;
    public static int indexeb = 0;
    public static int indexec = 0;
    public static int indexee = 0;
    public static int indexef = 0;
    public static int indexeg = 0;
    public static int indexeh = 0;
    public static int indexei = 0;
    public static int indexej = 0;
    public static int indexek = 0;
    public static int indexel = 0;
    public static int indexem = 0;
    public static int indexen = 0;
    public static int indexeo = 0;
    public static int indexep = 0;
    public static int indexeq = 0;
    public static int indexer = 0;
    public static int indexes = 0;
    public static int indexet = 0;
    public static int indexeu = 0;
    public static int indexev = 0;
    public static int indexew = 0;
    public static int indexex = 0;
    public static int indexey = 0;
    public static int indexez = 0;
    public static int indexfA = 0;
    public static int indexfB = 0;
    public static int indexfC = 0;
    public static int indexfE = 0;
    public static int indexfF = 0;
    public static int indexfH = 0;
    public static int indexfJ = 0;
    public static int indexfK = 0;
    public static int indexfL = 0;
    public static int indexfM = 0;
    public static int indexfN = 0;
    public static int indexfO = 0;
    public static int indexfP = 0;
    public static int indexfR = 0;
    public static int indexfS = 0;
    public static int indexfT = 0;
    public static int indexfU = 0;
    public static int indexfV = 0;
    public static int indexfW = 0;
    public static int indexfY = 0;
    public static int indexfZ = 0;
    public static int indexfa = 0;
    public static int indexfc = 0;
    public static int indexfd = 0;
    public static int indexfe = 0;
    public static int indexff = 0;
    public static int indexfg = 0;
    public static int indexfh = 0;
    public static int indexfj = 0;
    public static int indexfk = 0;
    public static int indexfl = 0;
    public static int indexfm = 0;
    public static int indexfn = 0;
    public static int indexfo = 0;
    public static int indexfp = 0;
    public static int indexfq = 0;
    public static int indexfr = 0;
    public static int indexfs = 0;
    public static int indexft = 0;
    public static int indexfu = 0;
    public static int indexfv = 0;
    public static int indexfw = 0;
    public static int indexfy = 0;
    public static int indexfz = 0;
    public static int indexg = 0;
    public static int indexgA = 0;
    public static int indexgB = 0;
    public static int indexgC = 0;
    public static int indexgD = 0;
    public static int indexgE = 0;
    public static int indexgF = 0;
    public static int indexgG = 0;
    public static int indexgI = 0;
    public static int indexgJ = 0;
    public static int indexgK = 0;
    public static int indexgL = 0;
    public static int indexgM = 0;
    public static int indexgN = 0;
    public static int indexgP = 0;
    public static int indexgQ = 0;
    public static int indexgS = 0;
    public static int indexgT = 0;
    public static int indexgU = 0;
    public static int indexgW = 0;
    public static int indexgX = 0;
    public static int indexgZ = 0;
    public static int indexga = 0;
    public static int indexgb = 0;
    public static int indexgc = 0;
    public static int indexgd = 0;
    public static int indexge = 0;
    public static int indexgf = 0;
    public static int indexgg = 0;
    public static int indexgh = 0;
    public static int indexgi = 0;
    public static int indexgj = 0;
    public static int indexgk = 0;
    public static int indexgl = 0;
    public static int indexgm = 0;
    public static int indexgn = 0;
    public static int indexgo = 0;
    public static int indexgq = 0;
    public static int indexgr = 0;
    public static int indexgs = 0;
    public static int indexgt = 0;
    public static int indexgv = 0;
    public static int indexgw = 0;
    public static int indexgx = 0;
    public static int indexgy = 0;
    public static int indexgz = 0;
    public static int indexh = 0;
    public static int indexhA = 0;
    public static int indexhB = 0;
    public static int indexhC = 0;
    public static int indexhE = 0;
    public static int indexhG = 0;
    public static int indexhH = 0;
    public static int indexhI = 0;
    public static int indexhJ = 0;
    public static int indexhK = 0;
    public static int indexhL = 0;
    public static int indexhM = 0;
    public static int indexhN = 0;
    public static int indexhO = 0;
    public static int indexhP = 0;
    public static int indexhQ = 0;
    public static int indexhS = 0;
    public static int indexhT = 0;
    public static int indexhU = 0;
    public static int indexhV = 0;
    public static int indexhW = 0;
    public static int indexhY = 0;
    public static int indexhZ = 0;
    public static int indexha = 0;
    public static int indexhb = 0;
    public static int indexhd = 0;
    public static int indexhe = 0;
    public static int indexhf = 0;
    public static int indexhg = 0;
    public static int indexhh = 0;
    public static int indexhi = 0;
    public static int indexhj = 0;
    public static int indexhl = 0;
    public static int indexhm = 0;
    public static int indexhn = 0;
    public static int indexho = 0;
    public static int indexhp = 0;
    public static int indexhq = 0;
    public static int indexhr = 0;
    public static int indexhs = 0;
    public static int indexht = 0;
    public static int indexhu = 0;
    public static int indexhv = 0;
    public static int indexhw = 0;
    public static int indexhx = 0;
    public static int indexhy = 0;
    public static int indexhz = 0;
    public static int indexi = 0;
    public static int indexiB = 0;
    public static int indexiC = 0;
    public static int indexiD = 0;
    public static int indexiE = 0;
    public static int indexiF = 0;
    public static int indexiG = 0;
    public static int indexiH = 0;
    public static int indexiI = 0;
    public static int indexiJ = 0;
    public static int indexiK = 0;
    public static int indexiL = 0;
    public static int indexia = 0;
    public static int indexic = 0;
    public static int indexid = 0;
    public static int indexie = 0;
    public static int indexif = 0;
    public static int indexig = 0;
    public static int indexih = 0;
    public static int indexii = 0;
    public static int indexij = 0;
    public static int indexik = 0;
    public static int indexil = 0;
    public static int indexim = 0;
    public static int indexin = 0;
    public static int indexio = 0;
    public static int indexip = 0;
    public static int indexiq = 0;
    public static int indexir = 0;
    public static int indexis = 0;
    public static int indexit = 0;
    public static int indexiu = 0;
    public static int indexiv = 0;
    public static int indexiw = 0;
    public static int indexix = 0;
    public static int indexiy = 0;
    public static int indexiz = 0;
    public static int indexj = 0;
    public static int indexk = 0;
    public static int indexl = 0;
    public static int indexm = 0;
    public static int indexn = 0;
    public static int indexo = 0;
    public static int indexp = 0;
    public static int indexq = 0;
    public static int indexs = 0;
    public static int indext = 0;
    public static int indexu = 0;
    public static int indexv = 0;
    public static int indexw = 0;
    public static int indexx = 0;
    public static int indexy = 0;
    public static int indexz = 0;
    /**
     * These arrays are null until the static block below finishes. The JVM runs that block when
     * the class is first initialized, and that happens before another class's first read of any of
     * these fields.
     */
    public static int[] attrsHX = null;
    public static int[] attrsgu = null;
    public static int[] attrsgY = null;
    public static int[] attrshD = null;
    public static int[] attrsco = null;
    public static int[] attrsL = null;
    public static int[] attrsfI = null;
    public static int[] attrscP = null;
    public static int[] attrsgR = null;
    public static int[] attrshR = null;
    public static int[] attrsfQ = null;
    public static int[] attrsb = null;
    public static int[] attrseC = null;
    public static int[] attrsI = null;
    public static int[] attrsfx = null;
    public static int[] attrsfb = null;
    public static int[] attrsgH = null;
    public static int[] attrsiA = null;
    public static int[] attrsA = null;
    public static int[] attrsib = null;
    public static int[] attrshc = null;
    public static int[] attrsdq = null;
    public static int[] attrsV = null;
    public static int[] attrsaD = null;
    public static int[] attrsgp = null;
    public static int[] attrsaq = null;
    public static int[] attrshk = null;
    public static int[] attrsdh = null;
    public static int[] attrsaE = null;
    public static int[] attrsac = null;
    public static int[] attrsfi = null;
    public static int[] attrsfD = null;
    public static int[] attrsr = null;
    public static int[] attrsbN = null;
    public static int[] attrsfX = null;
    public static int[] attrseX = null;
    public static int[] attrsed = null;
    public static int[] attrshF = null;
    public static int[] attrsfG = null;
    public static int[] attrscL = null;
    public static int[] attrseJ = null;
    public static int[] attrsgV = null;
    public static int[] attrsf = null;
    public static int[] attrsgO = null;
    public static int[] attrsaw = null;

    static {
        // Registration runs before any array is assigned, so during this call every attrs field is
        // still null and every index field is zero.
        ClassRegistry.register(AttrIds.class, 13);
        // attrsHX is built slot by slot in a local array of 29 and is published only by the
        // assignment after the last slot, so the field never holds a partly filled array. Valid
        // positions run from 0 to 28.
        int[] ids = new int[29];
        ids[0] = 2130968671;
        ids[1] = 2130968679;
        ids[2] = 2130968680;
        ids[3] = 2130968934;
        ids[4] = 2130968935;
        ids[5] = 2130968936;
        ids[6] = 2130968937;
        ids[7] = 2130968938;
        ids[8] = 2130968939;
        ids[9] = 2130969016;
        ids[10] = 2130969058;
        ids[11] = 2130969059;
        ids[12] = 2130969097;
        ids[13] = 2130969254;
        ids[14] = 2130969263;
        ids[15] = 2130969270;
        ids[16] = 2130969271;
        ids[17] = 2130969275;
        ids[18] = 2130969298;
        ids[19] = 2130969330;
        ids[20] = 2130969464;
        ids[21] = 2130969684;
        ids[22] = 2130969768;
        ids[23] = 2130969794;
        ids[24] = 2130969795;
        ids[25] = 2130970021;
        ids[26] = 2130970025;
        ids[27] = 2130970170;
        ids[28] = 2130970184;
        attrsHX = ids;
        // attrsgu holds one value, and it is the same value that opens attrshk.
        attrsgu = new int[]{
            16842931,
        };
        // attrsgY holds one value that appears in no other array here.
        attrsgY = new int[]{
            16843071,
        };
        // attrshD is an empty array rather than null, so code can read its length of zero or loop
        // over it without a null check.
        attrshD = new int[]{
        };
        // Five of attrsco's six values also appear in attrsHX: its first, second, fourth, fifth
        // and sixth. Only its third, 2130968849, does not.
        attrsco = new int[]{
            2130968671,
            2130968679,
            2130968849,
            2130969254,
            2130970025,
            2130970184,
        };
        // Neither of attrsL's two values appears in any other array here.
        attrsL = new int[]{
            2130969132,
            2130969309,
        };
        // attrsfI has eight values; its first, 16842994, is also the second value of attrsaw.
        attrsfI = new int[]{
            16842994,
            2130968750,
            2130968753,
            2130969452,
            2130969453,
            2130969679,
            2130969928,
            2130969936,
        };
        // attrscP and attrsed are built from the same six values in the same order, but as two
        // separate arrays, so changing an element of one leaves the other unchanged.
        attrscP = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
        };
        // The second value of attrsgR, 16843161, also opens attrshR and is the only value of
        // attrshF.
        attrsgR = new int[]{
            16842960,
            16843161,
        };
        // attrshR has four values, and the last three are consecutive, 16843849 to 16843851.
        attrshR = new int[]{
            16843161,
            16843849,
            16843850,
            16843851,
        };
        // attrsfQ has four values; the last two, 2130970167 and 2130970168, are consecutive.
        attrsfQ = new int[]{
            16843033,
            2130969968,
            2130970167,
            2130970168,
        };
        // attrsb has four values, and the last three are consecutive, 2130970161 to 2130970163.
        attrsb = new int[]{
            16843074,
            2130970161,
            2130970162,
            2130970163,
        };
        // attrseC starts with 16842804, which also opens attrsI and attrsfX. Its seven values
        // include two runs, 16843117 to 16843120 and 16843666 to 16843667.
        attrseC = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
        };
        // attrsI has 22 values. Its four largest (2130969228, 2130969237, 2130970076, 2130970131)
        // are also the four largest values of attrseJ.
        attrsI = new int[]{
            16842804,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968668,
            2130969071,
            2130969072,
            2130969073,
            2130969074,
            2130969076,
            2130969077,
            2130969078,
            2130969079,
            2130969101,
            2130969184,
            2130969228,
            2130969237,
            2130969360,
            2130969445,
            2130970076,
            2130970131,
        };
        // attrsfx is the longest array here, with 127 values, so valid positions run from 0 to
        // 126. Its 16842926 is also the first value of attrsfi, and its 2130969270 is also ids[15]
        // of attrsHX.
        attrsfx = new int[]{
            16842839,
            16842926,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968617,
            2130968624,
            2130968625,
            2130968626,
            2130968627,
            2130968662,
            2130968721,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968756,
            2130968757,
            2130968795,
            2130968806,
            2130968862,
            2130968863,
            2130968864,
            2130968866,
            2130968867,
            2130968868,
            2130968869,
            2130968894,
            2130968896,
            2130968918,
            2130968949,
            2130969041,
            2130969046,
            2130969047,
            2130969061,
            2130969066,
            2130969084,
            2130969085,
            2130969089,
            2130969090,
            2130969093,
            2130969270,
            2130969289,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969460,
            2130969461,
            2130969462,
            2130969718,
            2130969719,
            2130969720,
            2130969767,
            2130969769,
            2130969804,
            2130969806,
            2130969807,
            2130969808,
            2130969858,
            2130969863,
            2130969865,
            2130969866,
            2130969951,
            2130969952,
            2130970037,
            2130970099,
            2130970101,
            2130970102,
            2130970103,
            2130970105,
            2130970106,
            2130970107,
            2130970108,
            2130970119,
            2130970120,
            2130970187,
            2130970188,
            2130970190,
            2130970191,
            2130970271,
            2130970286,
            2130970287,
            2130970288,
            2130970289,
            2130970290,
            2130970291,
            2130970292,
            2130970293,
            2130970294,
            2130970295,
        };
        // attrsfb holds a single value.
        attrsfb = new int[]{
            2130968631,
        };
        // attrsgH has five values; its first, 16843173, is also the first value of attrsgp.
        attrsgH = new int[]{
            16843173,
            16843551,
            16844359,
            2130968632,
            2130969354,
        };
        // attrsiA has four values; the last two, 2130968759 and 2130968760, are consecutive.
        attrsiA = new int[]{
            16843015,
            2130968747,
            2130968759,
            2130968760,
        };
        // attrsA has eight values, and none of them appears in another array here.
        attrsA = new int[]{
            2130968656,
            2130968657,
            2130968701,
            2130968861,
            2130969075,
            2130969244,
            2130969950,
            2130970142,
        };
        // attrsib holds the seven consecutive values 2130969229 to 2130969235. attrshc holds the
        // neighbouring 2130969227 and 2130969236 to 2130969238, but none of these seven.
        attrsib = new int[]{
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
        };
        // attrshc has ten values; its 2130969237 also appears in attrsI and attrseJ.
        attrshc = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969227,
            2130969236,
            2130969237,
            2130969238,
            2130970221,
        };
        // attrsV holds the first and third values of attrsdq and leaves out the middle one,
        // 16842960.
        attrsdq = new int[]{
            16842755,
            16842960,
            16842961,
        };
        attrsV = new int[]{
            16842755,
            16842961,
        };
        // attrsaD has twelve values; its last four are consecutive, 16844048 to 16844051.
        attrsaD = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
        };
        // attrsgp has two values; its second, 16844052, is the number directly after the last
        // value of attrsaD.
        attrsgp = new int[]{
            16843173,
            16844052,
        };
        // attrsaq has nine values; its 2130969059 is also ids[11] of attrsHX.
        attrsaq = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969059,
            2130969064,
            2130969586,
            2130969921,
        };
        attrshk = new int[]{
            16842931,
            16842996,
            16842997,
            16843137,
        };
        // attrsdh holds two consecutive values.
        attrsdh = new int[]{
            16843436,
            16843437,
        };
        // attrsaE's first five values also appear in attrsac. Its last, 16843232, does not,
        // although attrsac holds the numbers on either side of it.
        attrsaE = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
        };
        // attrsac has 23 values: 13 from 16842754 to 16843375, then 10 from 2130968592 upward. Its
        // 16842960 also appears in attrsgR, attrsdq, attrsaE and attrsaw.
        attrsac = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968633,
            2130968933,
            2130969282,
            2130969283,
            2130969694,
            2130969919,
            2130970193,
        };
        // attrsfi has nine values; the six from 16843052 to 16843057 form one consecutive run.
        attrsfi = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969785,
            2130970015,
        };
        // attrsfD has three values; its first, 16843126, is also the second value of attrseX.
        attrsfD = new int[]{
            16843126,
            16843465,
            2130969706,
        };
        // attrsr holds a single value.
        attrsr = new int[]{
            2130969992,
        };
        // attrsbN holds two values that appear in no other array here.
        attrsbN = new int[]{
            2130969709,
            2130969716,
        };
        // attrsfX has 29 values, the same count as attrsHX, but the two share none. Its 2130968681
        // also appears in attrsgO.
        attrsfX = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968638,
            2130968639,
            2130968663,
            2130968670,
            2130968681,
            2130968842,
            2130968923,
            2130969030,
            2130969246,
            2130969253,
            2130969262,
            2130969284,
            2130969367,
            2130969800,
            2130969801,
            2130969855,
            2130969856,
            2130969857,
            2130970020,
            2130970029,
            2130970262,
            2130970277,
        };
        // attrseX has five values; its last, 2130969768, is also ids[22] of attrsHX and a value of
        // attrsgV.
        attrseX = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969768,
        };
        attrsed = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
        };
        attrshF = new int[]{
            16843161,
        };
        // attrsfG holds the 13 consecutive values 2130969969 to 2130969981, in order, so position
        // k holds 2130969969 + k.
        attrsfG = new int[]{
            2130969969,
            2130969970,
            2130969971,
            2130969972,
            2130969973,
            2130969974,
            2130969975,
            2130969976,
            2130969977,
            2130969978,
            2130969979,
            2130969980,
            2130969981,
        };
        // attrscL has fourteen values; 16843074 in it is also the first value of attrsb.
        attrscL = new int[]{
            16843044,
            16843045,
            16843074,
            2130969927,
            2130969961,
            2130970033,
            2130970034,
            2130970038,
            2130970153,
            2130970154,
            2130970155,
            2130970198,
            2130970210,
            2130970211,
        };
        // attrseJ has sixteen values. It opens with the runs 16842901 to 16842904 and 16842906 to
        // 16842907, skipping 16842905.
        attrseJ = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969228,
            2130969237,
            2130970076,
            2130970131,
        };
        // attrsgV has 30 values, and ten of them also appear in attrsHX: 2130968934 to 2130968939,
        // 2130969464, 2130969768, 2130970021 and 2130970170.
        attrsgV = new int[]{
            16842927,
            16843072,
            2130968748,
            2130968850,
            2130968851,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130969464,
            2130969466,
            2130969548,
            2130969587,
            2130969681,
            2130969682,
            2130969768,
            2130970021,
            2130970023,
            2130970024,
            2130970170,
            2130970174,
            2130970175,
            2130970176,
            2130970177,
            2130970178,
            2130970179,
            2130970181,
            2130970182,
        };
        // attrsf has five values; its 16842970 is also the second value of attrsfX.
        attrsf = new int[]{
            16842752,
            16842970,
            2130969711,
            2130969714,
            2130970141,
        };
        // attrsgO has three values; the last two are consecutive, and the first of those is shared
        // with attrsfX.
        attrsgO = new int[]{
            16842964,
            2130968681,
            2130968682,
        };
        // attrsaw has three values; the last two, 16842994 and 16842995, are consecutive.
        attrsaw = new int[]{
            16842960,
            16842994,
            16842995,
        };
    }
}
